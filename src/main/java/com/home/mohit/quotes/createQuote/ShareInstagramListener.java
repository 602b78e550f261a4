/*
 * Logs the Instagram share twice, once through the fragment's tracker and once through
 * AnalyticsHelper, then shows the fragment's Instagram dialog on its root view.
 */
package com.home.mohit.quotes.createQuote;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.home.mohit.quotes.utilities.AnalyticsHelper;

class ShareInstagramListener implements View.OnClickListener {
    final FinalImageFragment screen;

    ShareInstagramListener(FinalImageFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.tracker.send(new HitBuilders.EventBuilder().setCategory("Instagram").setAction("share instagram").build());
        AnalyticsHelper.sendEvent("Create Quote", "Insta Share - Created Quote", "Share Created Quote");
        // rootView must be a RelativeLayout here, or the cast throws ClassCastException.
        screen.showInstaDialog((RelativeLayout) screen.rootView);
    }
}
