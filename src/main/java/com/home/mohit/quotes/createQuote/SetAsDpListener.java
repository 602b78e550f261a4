/*
 * Records a Whatsapp "Set as Dp" event with the fragment's tracker, then passes
 * FinalImageFragment's static shareUri to AppUtils.shareImageToWhatsApp.
 */
package com.home.mohit.quotes.createQuote;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.home.mohit.quotes.utilities.AppUtils;

class SetAsDpListener implements View.OnClickListener {
    final FinalImageFragment screen;

    SetAsDpListener(FinalImageFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.tracker.send(new HitBuilders.EventBuilder().setCategory("Whatsapp").setAction("Set as Dp").build());
        AppUtils.shareImageToWhatsApp(FinalImageFragment.shareUri);
    }
}
