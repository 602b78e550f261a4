/*
 * Reports a tapped remote-image tile to the holder's callback as a success, together with the url
 * the tile was bound with.
 */
package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

/**
 * CLick listener
 */
class UrlClickListener implements View.OnClickListener {

    final ImageViewHolder holder;
    final String url;

    UrlClickListener(ImageViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        holder.callback.onResult(AppUtils.resultSuccess, url);
    }
}
