/*
 * Click handler for the Affirmations copy button: takes the sentence at the current pager
 * position, passes it to AppUtils.saveQuote and the clipboard, then shows a toast.
 */
package com.home.mohit.quotes.activity;

import android.view.View;
import android.widget.Toast;

import com.home.mohit.quotes.utilities.AppUtils;

class CopyQuoteClickListener implements View.OnClickListener {
    final Affirmations affirmations;

    CopyQuoteClickListener(Affirmations affirmations) {
        this.affirmations = affirmations;
    }

    @Override
    public void onClick(View v) {
        AppUtils.saveQuote(affirmations.sentences[affirmations.position]);
        AppUtils.copyToClipboard(affirmations.sentences[affirmations.position]);
        Toast.makeText(AppUtils.appContext, "Copied, Ready to paste !", Toast.LENGTH_LONG).show();
    }
}
