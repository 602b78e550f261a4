/*
 * Reports a tap on the solid-colour tile to the holder's callback as a success with the fixed
 * "choose_solid" marker.
 */
package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

/**
 * CLick listener
 */
class SolidClickListener implements View.OnClickListener {

    final ImageViewHolder holder;

    SolidClickListener(ImageViewHolder holder ) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.callback.onResult(AppUtils.resultSuccess, "choose_solid");
    }
}
