/*
 * Glide target that puts a loaded bitmap straight into the ImageView given to its constructor.
 */
package com.home.mohit.quotes.createQuote;

import android.graphics.Bitmap;
import android.widget.ImageView;

class BitmapImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final CreateQuoteFeature feature;
    final ImageView imageView;

    BitmapImageTarget(CreateQuoteFeature feature, ImageView imageView) {
        this.feature = feature;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
        // The glideAnimation argument is not applied, so the bitmap is shown at once when loading
        // finishes.
        imageView.setImageBitmap(bitmap);
    }
}
