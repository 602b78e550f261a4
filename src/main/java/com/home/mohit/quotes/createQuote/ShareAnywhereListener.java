/*
 * Sends an analytics event, then opens the system chooser to share the image at
 * FinalImageFragment.shareUri with any app that accepts images.
 */
package com.home.mohit.quotes.createQuote;

import android.content.Intent;
import android.view.View;

import com.home.mohit.quotes.utilities.AnalyticsHelper;
import com.home.mohit.quotes.utilities.AppUtils;

class ShareAnywhereListener implements View.OnClickListener {
    final FinalImageFragment screen;

    ShareAnywhereListener(FinalImageFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.sendEvent("Create Quote", "Anywhere Share - Created Quote", "Share Created Quote");
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        // The read grant lets the chosen app open the shared content URI.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.putExtra(Intent.EXTRA_STREAM, FinalImageFragment.shareUri);
        // Started from the context held in AppUtils rather than from the fragment.
        AppUtils.appContext.startActivity(Intent.createChooser(i, "Share on Whatsapp/Insta/fb"));
    }
}
