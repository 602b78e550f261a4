/*
 * Main screen: a pager holding a feed page and a quote list page, or only the quote list when the
 * remote feed config turns the feed off. onCreate sets up ads and the notification channel and
 * builds the pager. It then acts on the "tag", "message" and "title" extras of the launching
 * Intent to open a video, a store page, the quote of the day, an Instagram profile, the share
 * sheet, a web page or a web fragment. Afterwards it may switch to the quote list when offline,
 * asks for storage permission and schedules the rate dialog. Leaving by back takes two presses.
 */
package com.home.mohit.quotes.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.home.mohit.quotes.quoteOfTheDay.QuoteOfTheDay;
import com.home.mohit.quotes.utilities.AnalyticsApplication;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.NetworkUtils;
import com.home.mohit.quotes.utilities.NotificationChannelHelper;
import com.home.mohit.quotes.utilities.PermissionUtils;
import com.gardanex.quotes.R;

import app.remoteconfig.FeedConfigHolder;
import app.feed.ui.FeedFragment;
import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.StoreType;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TabStartActivity extends android.support.v7.app.AppCompatActivity {

    Tracker analyticsTracker;
    TabStartPagerAdapter pagerAdapter;

    @Override
    protected void attachBaseContext(Context c) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(c));
    }

    /**
     * Set by the first back press; while it is true, the next back press closes the activity.
     */
    boolean exitPending = false;

    @Override
    public void onBackPressed() {
        // Entries on the platform fragment manager's back stack are popped before the exit check
        // is reached.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            if (exitPending) {
                super.onBackPressed(); // Default behaviour, close activity.
            } else {
                exitPending = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                // ClearFlagRunnable is posted with this activity to run 2000 ms later; nothing in
                // this method sets exitPending back to false.
                new Handler().postDelayed(new ClearFlagRunnable(this), 2000);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tab_start);
        AppUtils.setContext(this);

        // Mobile Ads is set up with the app id resource, and the default notification channel is
        // ensured, each time this activity is created.
        MobileAds.initialize(this, getString(R.string.app_id));
        NotificationChannelHelper.INSTANCE.ensureDefaultChannel();

        // The cast requires the app's Application class to be AnalyticsApplication.
        analyticsTracker = ((AnalyticsApplication) getApplication()).getTracker();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        pagerAdapter = new TabStartPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(pagerAdapter);
        // With at most two pages, a limit of 3 keeps both fragments alive while the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(3);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);

        // Hides the tab strip when the feed is off; the adapter reads the same config in its field
        // initializer and then has a single page.
        if (!FeedConfigHolder.INSTANCE.getLoader().loadFeedConfig(AppUtils.context).getFeedEnabled()) {
            tabLayout.setVisibility(View.GONE);
        }

        SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                "ah_firebase", MODE_PRIVATE);
        // The stored regStatusId string is logged only when the key is present.
        if (prefs.contains("regStatusId")) {
            Log.d("regStatusId", prefs.getString("regStatusId", null));
        }

        if (getIntent() != null && getIntent().getExtras() != null) {

            // Missing extras read as null.
            String tag = getIntent().getExtras().getString("tag", null);
            String message = getIntent().getExtras().getString("message", null);
            String title = getIntent().getExtras().getString("title", null);
            // Only "video", "videoinapp" and "rate" must match exactly; later tags match by
            // substring in order, so for example "promo_share" runs the share branch because
            // "share" is tested before "promo".
            if (tag != null) {
                // The event action is the tag with "received" appended; for example, "video"
                // becomes "videoreceived".
                analyticsTracker.send(new HitBuilders.EventBuilder().setCategory(tag).setAction(tag + "received").build());


                if (tag.equals("video")) {
                    if (message != null) {
                        AppUtils.openYoutube(message);
                    }
                } else if (tag.equals("videoinapp")) {

                    // Plays inside the app only when the YouTube app is installed, titled by the
                    // title extra or "Latest Best Videos"; otherwise it falls back to openYoutube.
                    if (AppUtils.isPackageInstalled("com.google.android.youtube")) {
                        if (title != null) {
                            AppUtils.openYoutubeActivity(message, title, null);
                        } else
                            AppUtils.openYoutubeActivity(message, "Latest Best Videos", null);
                    } else
                        AppUtils.openYoutube(message);

                }
                 else if (tag.equals("rate")) {

                    boolean installed = AppUtils.isPackageInstalled("com.android.vending");

                    if (installed) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + "com.example.quotes"));

                        startActivity(intent);
                        AppUtils.showToast("Rate us 5 Stars & Help Us to Grow.");
                    } else {
                        // The quote list is a tab of this screen, not an activity: show its page.
                        mViewPager.setCurrentItem(pagerAdapter.getCount() - 1);
                        AppUtils.showToast("Please Rate us on Play Store");

                    }
                } else if (tag.contains("quoteOfTheday")) {

                    // Starts QuoteOfTheDay from AppUtils.context, set to this activity above; the
                    // message extra, if present, is shown as a toast.
                    Intent i = new Intent(AppUtils.context, QuoteOfTheDay.class);

                    startActivity(i);
                    if (message != null)
                        AppUtils.showToast(message);
                } else if (tag.contains("instagram")) {

                    boolean installed = AppUtils.isPackageInstalled("com.instagram.android");
                    // Nothing happens without Instagram installed; with it, message names the
                    // profile, and a fixed profile is used when message is absent.
                    if (installed)
                        if (message != null)
                            AppUtils.openInstagramProfile(message);
                        else AppUtils.openInstagramProfile("example_profile");
                } else if (tag.contains("share")) {
                    AppUtils.shareOnWhatsApp();
                } else if (tag.contains("promo")) {

                    boolean installed = AppUtils.isPackageInstalled("com.android.vending");

                    if (installed) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // When message is given, it is the package id whose store page opens;
                        // otherwise the same details page as the rate action opens.
                        if (message != null)
                            intent.setData(Uri.parse("market://details?id=" + message));
                        else intent.setData(Uri.parse("market://details?id=" + "com.example.quotes"));

                        startActivity(intent);
                        AppUtils.showToast("Download This app.");
                    } else {
                        // Without the store, the pager moves to its last page, which is the quote
                        // list whether the feed is on or off.
                        mViewPager.setCurrentItem(pagerAdapter.getCount() - 1);

                    }
                } else if (tag.contains("custom")) {
                        AppUtils.showWebFragment(message, title);
                    }
                else if (tag.contains("web"))
                    AppUtils.openUrl(message);


            }


        }


        // Offline with the feed on, the pager opens on page 1, the quote list; with a single page
        // there is nothing to switch.
        if (!NetworkUtils.isOnline(this) && pagerAdapter.getCount() > 1) {
            mViewPager.setCurrentItem(1);
        }
        // Runtime permissions exist from Android M; read and write storage are requested together
        // when write is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtils.hasPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.requestPermissionWithRationale(
                        "Permission required to access gallery, media to Save Image In Gallery , click on ALLOW in next dialog",
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PermissionUtils.requestCodeDefault);
            }
        }


        // AppRate offers its dialog only after 3 days since install and 7 launches, reminding
        // again 4 days after Later; monitor() counts this launch before the check below reads the
        // counts.
        AppRate appRate = AppRate.with(this);
        appRate.setInstallDays(3);
        appRate.setLaunchTimes(7);
        appRate.setStoreType(StoreType.GOOGLEPLAY);
        appRate.setRemindInterval(4);
        appRate.setShowLaterButton(true);
        appRate.setDebug(false);
        appRate.setOnClickButtonListener(new RateDialogListener(TabStartActivity.this));
        appRate.monitor();

        boolean installed = AppUtils.isPackageInstalled("com.android.vending");

        // The dialog is offered only when the Play Store app is installed, matching the GOOGLEPLAY
        // store type.
        if (installed)
            AppRate.showRateDialogIfMeetsConditions(this);


        // Sets the label and black colour this task uses in the recent-apps screen, an API
        // available from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTaskDescription(new ActivityManager.TaskDescription(
                    getString(R.string.app_name),
                    null,
                   getResources().getColor(R.color.black)));

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);

        // Tints the first menu item's icon white through MenuIconTinter.
        MenuIconTinter.tintMenuIcon(AppUtils.context, menu.getItem(0), R.color.white);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.action_share:
                analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Share").setAction("Share App").build());

                AppUtils.shareOnWhatsApp();
                // Break, not return, hands the result to super.onOptionsItemSelected at the end.
                break;
            case R.id.action_quote:
                // Opens TabActivity with its Created and Shared tabs.
                startActivity(new Intent(TabStartActivity.this, TabActivity.class));
                return true;
            case R.id.action_rateus:
                boolean installed = AppUtils.isPackageInstalled("com.android.vending");

                if (installed) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.example.quotes"));

                    startActivity(intent);


                } else {


                    AppUtils.showToast("Please Rate us on Play Store");

                }


                // The rating event is sent whether or not the store was found.
                analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Rate").setAction("Rate us").build());


                return true;

            case R.id.action_feedback:
                // The feedback chooser opens, and the toast and event follow straight away, before
                // the user picks or sends anything.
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
        // Points AppUtils.context back at this activity after returning from screens such as
        // Quotes or TabActivity, which set it to themselves in onCreate.
        AppUtils.setContext(this);
    }

    private class TabStartPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        /**
         * Read once when the adapter is built, so the page count and pages stay fixed even if the
         * config changes later.
         */
        boolean feedEnabled = FeedConfigHolder.INSTANCE.getLoader().loadFeedConfig(AppUtils.context).getFeedEnabled();

        TabStartPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Two pages with the feed; without it, one page holding only the quote list.
            return feedEnabled ? 2 : 1;
        }

        @Override
        public Fragment getItem(int position) {

            // With the feed off getCount() returns 1, so only position 0 is asked for and it gets the
            // quote list.
            if (!feedEnabled) {
                return new QuoteListFragment();
            }

            // With the feed on, position 0 is the feed and position 1 the quote list, which the
            // offline jump in onCreate relies on.
            switch (position) {
                case 0:
                    return new FeedFragment();
                case 1:
                    return new QuoteListFragment();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the two-page layout; with the feed off, onCreate hides the tab strip
            // that would show them.
            switch (position) {
                case 1:
                    return "Quotes";
                case 0:
                    return "Feed";
            }
            return null;
        }
    }
}
