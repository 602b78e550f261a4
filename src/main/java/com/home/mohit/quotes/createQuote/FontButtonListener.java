/*
 * Click handler that opens the feature's font chooser, passing canvasLayout only as the inflation
 * parent.
 */
package com.home.mohit.quotes.createQuote;

import android.view.View;

class FontButtonListener implements View.OnClickListener {
    final CreateQuoteFeature feature;

    FontButtonListener(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    public void onClick(View v) {
        feature.showFontChooser(feature.canvasLayout);

    }
}
