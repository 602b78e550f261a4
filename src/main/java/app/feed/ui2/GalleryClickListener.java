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
     * Reports the shared AppUtils.trackIndex with a fixed "clicked_gallery" marker, not this
     * holder's position.
     */
    @Override
    public void onClick(View v) {
        holder.callback.onResult(AppUtils.trackIndex, "clicked_gallery");
    }
}
