/*
 * Click handler that sets the feature's quoteText gravity to center, which aligns the text inside
 * the view without moving it on the canvas.
 */
package com.home.mohit.quotes.createQuote;

import android.view.Gravity;
import android.view.View;

class CenterAlignListener implements View.OnClickListener {
    final CreateQuoteFeature feature;

    CenterAlignListener(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    public void onClick(View v) {
        feature.quoteText.setGravity(Gravity.CENTER);
    }
}
