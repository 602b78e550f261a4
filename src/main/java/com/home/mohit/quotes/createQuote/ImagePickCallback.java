/*
 * Acts on the background choice sent back on success: one marker opens the system picker for an
 * image, another opens a dialog titled Choose Background Color whose result goes to
 * BackgroundColorListener, and any other value is loaded by Glide into the final image view.
 */
package com.home.mohit.quotes.createQuote;

import android.content.Intent;

import com.bumptech.glide.DrawableTypeRequest;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ResultCallback;

class ImagePickCallback implements ResultCallback {
    final CreateQuoteFeature feature;

    ImagePickCallback(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onResult(int requestCode, Object result) {
        if (requestCode == AppUtils.resultSuccess) {
            if (result.equals("clicked_gallery")) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The picked image comes back through the feature's activity result, matched by
                // feature.requestCode.
                feature.startActivityForResult(Intent.createChooser(intent, "Select Picture"), feature.requestCode);
            } else if (result.equals("choose_solid")) {
                b.i.a.k colorDialog = new b.i.a.k(AppUtils.appContext);
                colorDialog.setTitle("Choose Background Color");
                colorDialog.a(new BackgroundColorListener(this));
                colorDialog.show();
            } else {
                // Any other result is used as the image source: a half-size thumbnail shows first,
                // the image is sized to 512 by 512 with center crop, and the source is kept in
                // Glide's disk cache.
                DrawableTypeRequest request = com.bumptech.glide.Glide.with(AppUtils.getContext()).load(result);
                request.thumbnail(0.5f);
                request.override(512, 512);
                request.centerCrop();
                request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
                request.into(feature.finalImageView);
            }
        }
    }
}
