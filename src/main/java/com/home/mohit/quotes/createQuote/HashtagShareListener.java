/*
 * Confirm handler of the Instagram dialog: it closes the dialog, puts a fixed hashtag string on
 * the clipboard, then shares the image at FinalImageFragment.shareUri to Instagram through
 * ShareHelper.
 */
package com.home.mohit.quotes.createQuote;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ShareHelper;

class HashtagShareListener implements View.OnClickListener {
    final FinalImageFragment fragment;
    final Dialog dialog;

    HashtagShareListener(FinalImageFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        // Copied before ShareHelper runs, so the hashtags are already on the clipboard when the
        // share begins.
        AppUtils.copyToClipboard("#Quote_2k17 #my_quote #quote_bite #stories_fun  #qotd #quoteoftheday #wordporn #quotestagram #wordswag #life #wordsofwisdom #inspirationalquotes #inspiration #writeaway #love #thoughts #poetry #instawriters #writersofinstagram #writersofig #writersofindia #lswriters #lswritersclub");
        ShareHelper.shareToInstagram("image/*", FinalImageFragment.shareUri, (Activity) AppUtils.appContext);
    }
}
