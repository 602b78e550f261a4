/*
 * Cancel handler of the Instagram dialog: closes it and shares FinalImageFragment.shareUri to
 * Instagram without copying hashtags.
 */
package com.home.mohit.quotes.createQuote;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ShareHelper;

class ImageShareListener implements View.OnClickListener {
    final FinalImageFragment fragment;
    final Dialog dialog;

    ImageShareListener(FinalImageFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        // shareUri is the static value from the latest save, and it is null if no file has been
        // scanned yet.
        ShareHelper.shareToInstagram("image/*", FinalImageFragment.shareUri, (Activity) AppUtils.appContext);
    }
}
