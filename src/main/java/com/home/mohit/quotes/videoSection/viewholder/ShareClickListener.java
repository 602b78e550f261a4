/*
 * Shares the video currently shown by a holder as plain text through the system chooser, with a
 * fixed subject and a message that ends in a watch link for the video.
 */
package com.home.mohit.quotes.videoSection.viewholder;

import android.content.Intent;
import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

class ShareClickListener implements View.OnClickListener {
    final VideoViewHolder holder;

    ShareClickListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // holder.videoId is read at click time, not when the listener is built, so a holder
            // that is rebound shares the video it now shows.
            String sAux = "Hello Friend, I am using this amazing app. Download Now : http://download.example/app \n" + "Watch Video - https://www.youtube.com/watch?v=" + holder.videoId;
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Latest Status & Quotes");
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            sendIntent.setType("text/plain");
            AppUtils.appContext.startActivity(Intent.createChooser(sendIntent, "Share via "));
        } catch (Exception e) {
        }
    }
}
