package com.home.mohit.quotes.createQuote;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Receives the loaded bitmap and shows it in the given imageView.
 */
class BitmapImageTarget extends b.b.a.h.b.g<Bitmap> {
    final CreateQuoteFeature feature;
    final ImageView imageView;

    BitmapImageTarget(CreateQuoteFeature feature, ImageView imageView) {
        this.feature = feature;
        this.imageView = imageView;
    }

    @Override
    public void a(Bitmap bitmap, b.b.a.h.a.c_2<? super Bitmap> glideAnimation) {
        imageView.setImageBitmap(bitmap);
    }
}
