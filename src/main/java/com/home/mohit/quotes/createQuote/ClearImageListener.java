/*
 * Empties the feature's final image view on click.
 */
package com.home.mohit.quotes.createQuote;

import android.view.View;

class ClearImageListener implements View.OnClickListener {
    final CreateQuoteFeature feature;

    ClearImageListener(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(View view) {
        // A null bitmap followed by a null drawable leaves the view with no image, however the
        // image was set.
        feature.finalImageView.setImageBitmap(null);
        feature.finalImageView.setImageDrawable(null);
    }
}
