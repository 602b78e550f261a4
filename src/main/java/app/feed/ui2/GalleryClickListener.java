package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

/**
 * CLick listener
 */
class GalleryClickListener implements View.OnClickListener {

    final ImageViewHolder holder;

    GalleryClickListener(ImageViewHolder holder ) {
        this.holder = holder;
    }

    /**
     * Reports AppUtils.resultSuccess with a fixed "clicked_gallery" marker, not this
     * holder's position.
     */
    @Override
    public void onClick(View v) {
        holder.callback.onResult(AppUtils.resultSuccess, "clicked_gallery");
    }
}
