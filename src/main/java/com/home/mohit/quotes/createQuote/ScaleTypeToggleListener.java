/*
 * Switches the final image between center crop and fit center on each click.
 */
package com.home.mohit.quotes.createQuote;

import android.view.View;
import android.widget.ImageView;

class ScaleTypeToggleListener implements View.OnClickListener {
    final CreateQuoteFeature feature;

    ScaleTypeToggleListener(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(View view) {
        ImageView.ScaleType scaleType = feature.finalImageView.getScaleType();
        // Any scale type other than CENTER_CROP switches to CENTER_CROP, so a first click from a
        // third type goes to crop.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            feature.finalImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            feature.finalImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
