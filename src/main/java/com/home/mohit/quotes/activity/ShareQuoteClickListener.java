/*
 * Share button handler for Affirmations: the sentence at the current pager position is first saved
 * through AppUtils.saveQuote and then handed to the WhatsApp share helper.
 */
package com.home.mohit.quotes.activity;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

class ShareQuoteClickListener implements View.OnClickListener {
    final Affirmations affirmations;

    ShareQuoteClickListener(Affirmations affirmations) {
        this.affirmations = affirmations;
    }

    @Override
    public void onClick(View v) {
        AppUtils.saveQuote(affirmations.sentences[affirmations.position]);

        AppUtils.shareQuoteToWhatsApp(affirmations.sentences[affirmations.position]);
    }
}
