/*
 * Takes the color int passed to a(View, int) and paints it as the background of the feature's
 * final image view.
 */
package com.home.mohit.quotes.createQuote;

import android.view.View;

class BackgroundColorListener implements b.i.a.l {
    final ImagePickCallback parent;

    BackgroundColorListener(ImagePickCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a(View view, int color) {
        parent.feature.finalImageView.setBackgroundColor(color);
    }
}
