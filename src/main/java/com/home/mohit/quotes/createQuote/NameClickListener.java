package com.home.mohit.quotes.createQuote;

import android.view.View;

class NameClickListener implements View.OnClickListener {
    final CreateQuoteFeature feature;

    NameClickListener(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(View view) {
        feature.showTextInputDialog(feature.canvasLayout, feature.copyrightName, "Enter your name or Instagram username", feature.copyName);
    }
}
