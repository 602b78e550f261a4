/*
 * Left-aligns the quote text when clicked, setting the gravity on quoteText of the
 * CreateQuoteFeature it was built with.
 */
package com.home.mohit.quotes.createQuote;

import android.view.Gravity;
import android.view.View;

class AlignLeftListener implements View.OnClickListener {
    final CreateQuoteFeature feature;

    AlignLeftListener(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(View v) {
        feature.quoteText.setGravity(Gravity.LEFT);
    }
}
