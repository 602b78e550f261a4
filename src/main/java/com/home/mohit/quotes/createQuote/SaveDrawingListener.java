/*
 * Captures the whole canvas layout as a bitmap through its drawing cache and shows it with
 * AppUtils.showBitmapFragment.
 */
package com.home.mohit.quotes.createQuote;

import android.graphics.Bitmap;
import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

class SaveDrawingListener implements View.OnClickListener {
    final CreateQuoteFeature feature;

    SaveDrawingListener(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(View v) {
        // The done and scale buttons are hidden first so they are not drawn into the captured
        // image, then shown again once the bitmap is handed off.
        feature.doneButton.setVisibility(View.INVISIBLE);
        feature.scaleImageButton.setVisibility(View.INVISIBLE);
        feature.canvasLayout.setDrawingCacheEnabled(true);
        feature.canvasLayout.buildDrawingCache();
        Bitmap drawingCache = feature.canvasLayout.getDrawingCache();
        AppUtils.showBitmapFragment(drawingCache);
        feature.doneButton.setVisibility(View.VISIBLE);
        feature.scaleImageButton.setVisibility(View.VISIBLE);
    }
}
