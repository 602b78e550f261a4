/*
 * Logs a WhatsApp share event and passes the shared image URI, an empty text and the app context
 * to ShareHelper.shareToWhatsApp.
 */
package com.home.mohit.quotes.createQuote;

import android.app.Activity;
import android.view.View;

import com.home.mohit.quotes.utilities.AnalyticsHelper;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ShareHelper;

class ShareWhatsappListener implements View.OnClickListener {
    final FinalImageFragment screen;

    ShareWhatsappListener(FinalImageFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.sendEvent("Create Quote", "Whatsapp Share - Created Quote", "Share Created Quote");
        // The cast needs AppUtils.appContext to hold an Activity at click time.
        ShareHelper.shareToWhatsApp(FinalImageFragment.shareUri,
                "", (Activity) AppUtils.appContext);
    }
}
