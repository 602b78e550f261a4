package com.home.mohit.quotes.createQuote;

import android.view.View;
import android.widget.RelativeLayout;

import com.home.mohit.quotes.utilities.AnalyticsHelper;

class ShareInstagramListener implements View.OnClickListener {
    final FinalImageFragment screen;

    ShareInstagramListener(FinalImageFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        com.google.android.gms.analytics.j tracker = screen.tracker;
        com.google.android.gms.analytics.d_2 event = new com.google.android.gms.analytics.d_2();
        event.b("Instagram");
        event.a("share instagram");
        // Two events are recorded here: one through the tracker and one through AnalyticsHelper.
        tracker.a(event.a());
        AnalyticsHelper.sendEvent("Create Quote", "Insta Share - Created Quote", "Share Created Quote");
        // Requires rootView to be a RelativeLayout, or this cast throws.
        screen.showInstaDialog((RelativeLayout) screen.rootView);
    }
}
