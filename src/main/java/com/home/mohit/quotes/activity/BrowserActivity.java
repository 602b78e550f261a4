/*
 * Activity that opens the URL passed in the "url" extra in a WebView, with the "name" extra as the
 * toolbar title. The toolbar menu offers share, back and forward, and its state follows the
 * WebView's history. onPrepareOptionsMenu dims back and forward when there is no page to move to,
 * and onOptionsItemSelected asks the WebView to move or passes the URL to AppUtils.shareProduct.
 */
package com.home.mohit.quotes.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

public class BrowserActivity extends android.support.v7.app.AppCompatActivity{

    private String url;

    private String title;

    WebView webView;

    ProgressBar progressBar;

    float touchDownX;

    CoordinatorLayout mainContent;


    /**
     * Adds no overrides, so the default WebChromeClient behaviour applies; it only holds the
     * context it was given.
     */
    private class ChromeClient extends WebChromeClient {
        Context context;

        public ChromeClient(Context context) {
            this.context = context;
        }
    }

    /**
     * Both moves check the history first, so a tap with nothing to go back or forward to does
     * nothing.
     */
    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    private void goForward() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    private void setupWebView() {
        webView.setWebChromeClient(new ChromeClient(this));
        webView.setWebViewClient(new BrowserWebViewClient(this));
        // Cache and history are cleared before the first load, so each visit starts fresh and back
        // is disabled on the first page.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOnTouchListener(new BrowserTouchListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("name");
        getSupportActionBar().setTitle(title);
        // finish() does not return from onCreate, so with an empty or missing URL the views are
        // still set up and loadUrl still runs.
        if (TextUtils.isEmpty(url)) {
            finish();
        }
        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        mainContent = (CoordinatorLayout) findViewById(R.id.main_content);
        setupWebView();

        webView.loadUrl(url);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.browser, menu);
        // Tints the first three menu items white; each icon is mutated first, so the tint stays on
        // this menu's copy.
        MenuIconTinter.tintMenuIcon(AppUtils.appContext, menu.getItem(0), R.color.white);
        MenuIconTinter.tintMenuIcon(AppUtils.appContext, menu.getItem(1), R.color.white);
        MenuIconTinter.tintMenuIcon(AppUtils.appContext, menu.getItem(2), R.color.white);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are independent ifs, and every case still goes on to the superclass call for
        // the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (item.getItemId() == R.id.action_share) {
            AppUtils.shareProduct(url);
        }
        if (item.getItemId() == R.id.action_back) {
            goBack();
        }
        if (item.getItemId() == R.id.action_forward) {
            goForward();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Treats item 1 as back and item 2 as forward, so the menu resource must keep that order.
        // Disabled icons get alpha 130 out of 255 so they look dimmed.
        if (!webView.canGoBack()) {
            menu.getItem(1).setEnabled(false);
            menu.getItem(1).getIcon().setAlpha(130);
        } else {
            menu.getItem(1).setEnabled(true);
            menu.getItem(1).getIcon().setAlpha(255);
        }
        if (!webView.canGoForward()) {
            menu.getItem(2).setEnabled(false);
            menu.getItem(2).getIcon().setAlpha(130);
        } else {
            menu.getItem(2).setEnabled(true);
            menu.getItem(2).getIcon().setAlpha(255);
        }
        return true;
    }

}
