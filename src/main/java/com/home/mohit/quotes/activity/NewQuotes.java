/*
 * Activity that lists quotes in one of three sections, picked by the "status" extra, under a
 * toolbar with a back arrow. The toolbar title and the second QuoteListAdapter argument change per
 * section: 2 for "new", 13 for "shayri", 0 for "quotes".
 */
package com.home.mohit.quotes.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

public class NewQuotes extends android.support.v7.app.AppCompatActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_fragment);
        AppUtils.setContext(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        Bundle extras = getIntent().getExtras();
        // A "status" extra is required; a missing one gives null, and the contains check below
        // then throws.
        String who_called = extras.getString("status");
        AppUtils.loadAdInto((AdView) findViewById(R.id.adView));
        listView = (ListView) findViewById(R.id.listview);
        // The checks run in order, so "new quotes" takes the first branch. A value matching none
        // of them leaves the list without an adapter and the title unchanged.
        if (who_called.contains("new")) {

            getSupportActionBar().setTitle("New Quotes & Status");
            toolbar.setTitle("New Quotes & Status");
            listView.setAdapter(new QuoteListAdapter(AppUtils.appContext, 1, 2, 0));
        } else if (who_called.contains("shayri")) {

            toolbar.setTitle("Hindi Status & Shayri");
            listView.setAdapter(new QuoteListAdapter(AppUtils.appContext, 1, 13, 0));
            getSupportActionBar().setTitle("Hindi Status & Shayri");

        } else if (who_called.contains("quotes")) {

            listView.setAdapter(new QuoteListAdapter(AppUtils.appContext, 1, 0, 0));
            getSupportActionBar().setTitle("Quotes");
        }
        toolbar.setNavigationIcon(R.drawable.ic_keyboard_arrow_left_white_24dp);
        toolbar.setNavigationOnClickListener(new NewQuotesBackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
