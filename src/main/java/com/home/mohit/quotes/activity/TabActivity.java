/*
 * Hosts two MyQuotesFragment pages in a ViewPager with a tab strip titled "Created" and "Shared".
 * onCreate makes the window full screen, points the shared AppUtils context at this activity and
 * sets the toolbar. It then connects TabPagerAdapter, the pager and the tabs, and draws a white
 * divider between the tabs.
 */
package com.home.mohit.quotes.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.Tracker;
import com.home.mohit.quotes.utilities.AnalyticsApplication;
import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import app.feed.ui.MyQuotesFragment;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TabActivity extends android.support.v7.app.AppCompatActivity {


    Tracker analyticsTracker;

    @Override
    protected void attachBaseContext(Context c) {
        // Calligraphy wraps the base context so its fonts apply to this activity's inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(c));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This feature request must come before setContentView below, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main2);
        AppUtils.setContext(this);
        // The cast requires the app's Application class to be AnalyticsApplication.
        analyticsTracker = ((AnalyticsApplication) getApplication()).getTracker();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the two
        // sections of the activity.
        TabPagerAdapter mSectionsPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs2);
        tabLayout.setupWithViewPager(mViewPager);

        // The tab strip is the TabLayout's first child and a LinearLayout, so dividers can be
        // enabled there; middle dividers go only between tabs, not at the ends.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        // A 1 by 1 white drawable gives a one-pixel divider between the two tabs.
        drawable.setSize(1, 1);

        linearLayout.setDividerDrawable(drawable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets AppUtils.context to this activity when it returns to the front, since other
        // activities set it to themselves in onCreate.
        AppUtils.setContext(this);
    }

    /**
     * An adapter that returns a fragment corresponding to
     * one of the tabs.
     */
    public class TabPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

        public TabPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 map to MyQuotesFragment.newInstance(1) and newInstance(2);
            // getCount keeps the pager from asking for any other position, which would get null.
            switch (position) {
                case 0:
                    return MyQuotesFragment.newInstance(1);

                case 1:
                    return MyQuotesFragment.newInstance(2);
            }
            return null;
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles pair with getItem: position 0, built with 1, is "Created", and position 1,
            // built with 2, is "Shared".
            switch (position) {

                case 1:
                    return "Shared";
                case 0:
                    return "Created";
            }
            return null;
        }
    }
}
