package com.home.mohit.quotes.createQuote;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

class SetAsDpListener implements View.OnClickListener {
    final FinalImageFragment screen;

    SetAsDpListener(FinalImageFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        com.google.android.gms.analytics.j tracker = screen.tracker;
        com.google.android.gms.analytics.d_2 event = new com.google.android.gms.analytics.d_2();
        event.b("Whatsapp");
        event.a("Set as Dp");
        // The event is sent before the share, so it is recorded even if sharing fails.
        tracker.a(event.a());
        // Uses the static shareUri, which is shared by all FinalImageFragment instances.
        AppUtils.shareImageToWhatsApp(FinalImageFragment.shareUri);
    }
}
