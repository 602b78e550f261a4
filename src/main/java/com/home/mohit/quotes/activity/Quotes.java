/*
 * Shows one category of quotes as a list, picked by the extras of the Intent that launched it.
 * onCreate first makes the window full screen and points the shared AppUtils context at this
 * activity. It then reads "is_new", "tag" and "pos" to choose a QuoteListAdapter, a title array
 * and a background, and reports the screen to Google Analytics and Firebase. Unless an is_new
 * branch returns early, it then swaps the toolbar's back action and sets up the favorites hint on
 * the heart view. The options menu offers more apps, share, rating, favorites and feedback.
 */
package com.home.mohit.quotes.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.home.mohit.quotes.utilities.AnalyticsApplication;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.FavoritesManager;
import com.home.mohit.quotes.utilities.HindiQuotes;
import com.gardanex.quotes.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Quotes extends android.support.v7.app.AppCompatActivity {

    /**
     * Favorites preferences, read in onCreate for the showcase flag.
     */
    SharedPreferences prefs;
    private ListView listView;
    /**
     * quotePosition indexes quotes; tag holds the launching Intent's "tag" extra.
     */
    int quotePosition, tag;
    /**
     * Title array chosen in onCreate; it stays null unless an is_new or tag == 0 path sets it.
     */
    String[] quotes;
    private Tracker analyticsTracker;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void attachBaseContext(Context c) {
        // Wraps the base context with Calligraphy so its font settings reach views inflated by
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(c));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature has to be requested before setContentView below, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main_m);
        // AppUtils.context must point at this activity before it is read below for Firebase and
        // for each QuoteListAdapter.
        AppUtils.setContext(this);
        prefs = FavoritesManager.getPrefs();
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(AppUtils.context);
        // The tracker comes from the application object, so the app's Application class must be
        // AnalyticsApplication or this cast throws.
        analyticsTracker = ((AnalyticsApplication) getApplication()).getTracker();

        // An interstitial is loaded when the last position is a multiple of three: 0, 3 and 6 load
        // one, while 1, 2, 4 and 5 do not.
        if (AppState.lastPosition %3==0)
            AppUtils.loadInterstitialAd();

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);

        this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_keyboard_arrow_left_white_24dp);
        // This back handler stays only on the is_new paths, which return early; every other path
        // replaces it with QuotesExitClickListener further down.
        toolbar.setNavigationOnClickListener(new QuotesBackClickListener(Quotes.this));
        LinearLayout relativeLayout = (LinearLayout) findViewById(R.id.relativelayout);


        // setStatusBarColor exists from API 21; the translucent flag is cleared and system bar
        // drawing enabled so the colour actually shows.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.poko));
        }

        AdView adView = (AdView) findViewById(R.id.adView);
        AppUtils.loadAdInto(adView);
        listView = (ListView) findViewById(R.id.listview);

        Bundle extras = getIntent().getExtras();

        // With no extras the list gets no adapter and no title, and control goes straight to the
        // exit listener and showcase setup.
        if (extras != null) {
            // getInt returns 0 when "tag" is missing, which, without is_new, selects the tag == 0
            // branch.
            tag = extras.getInt("tag");

            // The presence of is_new selects one of the two HindiQuotes category arrays, and its
            // value picks which.
            if (extras.containsKey("is_new")) {

                boolean isNew = extras.getBoolean("is_new");

                if (isNew) {
                    // pos indexes the chosen title array, so it must be in range or the title
                    // lookup throws ArrayIndexOutOfBoundsException; a missing pos reads as 0.
                    quotePosition = getIntent().getExtras().getInt("pos"); //Fetching the Bundle value
                    listView.setAdapter(new QuoteListAdapter(AppUtils.context, 2, 50, 0));
                    quotes = HindiQuotes.statusCategoryNames;
                    getSupportActionBar().setTitle(quotes[quotePosition]);
                    analyticsTracker.setScreenName(quotes[quotePosition]);
                    trackSelection(quotes[quotePosition]);
                    // The screen name is set on the tracker before the screen view is sent, so the
                    // hit carries the category title.
                    analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
                    // Returning here skips the exit listener swap and the favorites showcase setup
                    // at the end of onCreate.
                    return;

                } else {
                    quotePosition = getIntent().getExtras().getInt("pos"); //Fetching the Bundle value
                    listView.setAdapter(new QuoteListAdapter(AppUtils.context, 2, 13, 0));
                    quotes = HindiQuotes.shayariCategoryNames;
                    getSupportActionBar().setTitle(quotes[quotePosition]);
                    analyticsTracker.setScreenName(quotes[quotePosition]);
                    trackSelection(quotes[quotePosition]);
                    analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
                    return;
                }

            } else {


                // Tag 0 takes its title from QuoteListAdapter.titles; any other tag uses the
                // "toolbar" extra as the title instead.
                if (tag == 0) {
                    quotePosition = getIntent().getExtras().getInt("pos"); //Fetching the Bundle value
                    listView.setAdapter(new QuoteListAdapter(AppUtils.context, 2, 0, 0));
                    quotes = QuoteListAdapter.titles;
                    getSupportActionBar().setTitle(quotes[quotePosition]);
                    analyticsTracker.setScreenName(quotes[quotePosition]);
                    trackSelection(quotes[quotePosition]);
                    analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
                } else {
                    String toolbarTitle = extras.getString("toolbar");

                    getSupportActionBar().setTitle(toolbarTitle);
                    listView.setAdapter(new QuoteListAdapter(AppUtils.context, 2, 0, 13));

                    // Tags 14 and 13 only change the background; tag 16 sets the static
                    // QuoteListAdapter.category and then replaces the adapter set just above with
                    // a new one.
                    if (tag == 14)
                        relativeLayout.setBackgroundResource(R.drawable.back_quotes);
                    else if (tag == 13)
                        relativeLayout.setBackgroundResource(R.drawable.shayri_back);
                    else if (tag == 16) {
                        QuoteListAdapter.category = 16;

                        listView.setAdapter(new QuoteListAdapter(AppUtils.context, 2, 0, 0));
                    }


                    // The event action is the toolbar title, which is null if the "toolbar" extra
                    // is absent.
                    analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Start Cat").setAction(toolbarTitle).build());

                }


            }

        }

        toolbar.setNavigationOnClickListener(new QuotesExitClickListener(Quotes.this));
        ImageView heartFav = (ImageView) findViewById(R.id.showcase_heart);

        ShowcaseFavoriteListener heartClickListener = new ShowcaseFavoriteListener(this, heartFav);
        // The heart hint view is shown only until a "showcase_favo" string has been stored in the
        // favorites preferences.
        if (prefs.getString("showcase_favo", null) == null) {
            heartFav.setVisibility(View.VISIBLE);
        } else heartFav.setVisibility(View.GONE);

        // heartFav and heartClickListener from above are both passed into this object by the calls
        // that follow, which end with b().
        final b.j.a.k.a_2 showcase = new b.j.a.k.a_2(this);

        showcase.b(400L);
        showcase.d(true);
        showcase.a(400L);

        showcase.a(Color.parseColor("#eb273f"));
        showcase.b(25);
        showcase.a((CharSequence) "Favorites");
        showcase.e(Color.parseColor("#ffffff"));
        showcase.f(16);
        showcase.a(heartClickListener);
        showcase.b("Just Double Tap to item\nFor add in Favorites");
        showcase.d(Color.parseColor("#dc000000"));


        showcase.a(heartFav);
        showcase.c(400L);
        showcase.c(Color.parseColor("#eb273f"));
        showcase.b(true);
        showcase.a(true);
        showcase.c(true);
        showcase.a("showcase_fav");
        showcase.b();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quotes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.action_more:
                // The store intent is started only when the Play Store package is installed;
                // otherwise a toast tells the user what to search for.
                boolean installed = AppUtils.isPackageInstalled("com.android.vending");

                if (installed) {
                    Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
                    moreAppsIntent.setData(Uri.parse("market://search?q=pub:Example Publisher"));


                    startActivity(moreAppsIntent);


                    analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("More Apps").build());


                } else
                    AppUtils.showToast("Search Example Publisher in Google Play Store");

                return true;
            case R.id.action_share:
                analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("Share").build());

                AppUtils.shareOnWhatsApp();
                // Share ends with break rather than return, so the result comes from
                // super.onOptionsItemSelected at the end.
                break;
            case R.id.action_rateus:

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + "com.example.quotes"));

                startActivity(intent);


                return true;
            case R.id.action_favorite:
                AppUtils.openFavorites();
                return true;
            case R.id.action_feedback:
                // Builds a send intent with address, subject and body and offers it through a
                // chooser; the thank-you toast and analytics event follow at once, whether or not
                // anything is sent.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/html");
                String email = "feedback@quotes.example";
                String subject = "Feedback - Quotes/Wallpaper";
                String message = "Hi";
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                i.putExtra(Intent.EXTRA_SUBJECT, subject);
                i.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(i, "Feedback - Quotes/Wallpaper"));
                AppUtils.showToast("Thank You For Giving Us Your Valuable Time");

                analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("feedback").build());

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Logs Firebase's standard select_content event with the category title as item_name and a
     * fixed content_type of "image".
     */
    public void trackSelection(String item) {

        Bundle selectionBundle = new Bundle();
        selectionBundle.putString("item_name", item);
        selectionBundle.putString("content_type", "image");
        firebaseAnalytics.logEvent("select_content", selectionBundle);

    }
}
