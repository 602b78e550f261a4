/*
 * Click handler that opens the text dialog for quoteText, prefilled with its current text unless
 * that text is the placeholder.
 */
package com.home.mohit.quotes.createQuote;

import android.view.View;

class TextButtonListener implements View.OnClickListener {
    final CreateQuoteFeature feature;

    TextButtonListener(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    public void onClick(View v) {
        feature.showTextInputDialog(feature.canvasLayout, feature.quoteText, "Enter Your Quote Here.", feature.quoteText.getText().toString());

    }
}
