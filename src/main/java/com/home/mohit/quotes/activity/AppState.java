/*
 * Fragment that shows the main quote list with its own toolbar hidden, plus a banner ad.
 * onCreateView inflates the status layout, gets the analytics tracker and the Firebase instance,
 * sets a QuoteListAdapter built with arguments 1, 0, 0 (the same ones NewQuotes uses for
 * "quotes"), and loads a test-device ad request once for each view it creates.
 */
package com.home.mohit.quotes.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.home.mohit.quotes.utilities.AnalyticsApplication;
import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

public class AppState extends Fragment {

    ListView listView;
    View rootView;
    AdView adView;
    private Tracker analyticsTracker;
    private FirebaseAnalytics firebaseAnalytics;
    public static int lastPosition = -1;

    Boolean adLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout
        rootView = inflater.inflate(R.layout.status_fragment, container, false);
        //Tracker
        analyticsTracker = ((AnalyticsApplication) getActivity().getApplication()).getDefaultTracker();
        // Uses the static AppUtils.appContext rather than the fragment's activity, so that context
        // must already be set when this view is created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(AppUtils.appContext);
        Toolbar mToolbar = (Toolbar) rootView.findViewById(R.id.my_toolbar);
        // The toolbar in the shared layout is hidden here because the fragment sits inside a
        // screen that has its own.
        mToolbar.setVisibility(View.GONE);
        listView = (ListView) rootView.findViewById(R.id.listview);
        listView.setAdapter(new QuoteListAdapter(AppUtils.appContext, 1, 0, 0));
        adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest;
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("2492133A73B74689C4DA624754C2F926");
        adRequest = builder.build();
        adView.loadAd(adRequest);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the banner visible again on each resume; no new ad request is made here.
        adView.setVisibility(View.VISIBLE);

    }
}
