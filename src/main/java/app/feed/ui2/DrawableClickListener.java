/*
 * Reports a tapped bundled-image tile to the holder's callback as a success, together with the
 * drawable resource id the tile was bound with.
 */
package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

/**
 * CLick listener
 */
class DrawableClickListener implements View.OnClickListener {

    final ImageViewHolder holder;
    final int drawableRes;

    DrawableClickListener(ImageViewHolder holder, int drawableRes) {
        this.holder = holder;
        this.drawableRes = drawableRes;
    }

    @Override
    public void onClick(View v) {
        holder.callback.onResult(AppUtils.resultSuccess, drawableRes);
    }
}
