/*
 * Facebook share handler for the final image: logs the share event, then passes the fragment's
 * bitmap and the app context, cast to Activity, to AppUtils.shareToFacebook.
 */
package com.home.mohit.quotes.createQuote;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.home.mohit.quotes.utilities.AnalyticsHelper;
import com.home.mohit.quotes.utilities.AppUtils;

class FacebookShareListener implements View.OnClickListener {
    final FinalImageFragment fragment;

    FacebookShareListener(FinalImageFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        // The event goes out twice: once through the fragment's tracker and once through
        // AnalyticsHelper with a label.
        fragment.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Create Quote")
                .setAction("Fb Share - Created Quote").build());
        AnalyticsHelper.sendEvent("Create Quote", "Fb Share - Created Quote","Share Created Quote");
        AppUtils.shareToFacebook(fragment.bitmap, (Activity) AppUtils.appContext);
    }
}
