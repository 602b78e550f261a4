/*
 * Sets the quote text size to the seek bar progress and places the text again at its current spot.
 */
package com.home.mohit.quotes.createQuote;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CreateQuoteFeature feature;

    TextSizeSeekListener(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        feature.quoteText.setTextSize(progress);
        // The bottom edge is passed, as DragTouchListener does, so with y 200 and height 50
        // positionText gets 250.
        feature.positionText(feature.quoteText.getX(), feature.quoteText.getY() + feature.quoteText.getHeight());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
