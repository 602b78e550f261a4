/*
 * On a row click, opens the bound video with its title and playlist through AppUtils when the
 * YouTube app package is installed; otherwise it shows a toast asking the user to install the app.
 */
package com.home.mohit.quotes.videoSection.viewholder;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

class YoutubeClickListener implements View.OnClickListener{
    final VideoViewHolder holder;
    final String videoId;
    YoutubeClickListener(VideoViewHolder holder,String videoId) {
        this.holder = holder;
        this.videoId = videoId;
    }

    @Override
    public void onClick(View v) {
        if (holder.isAppInstalled("com.google.android.youtube")) {
            // With no playlist parsed during bind, a click does nothing.
            if (holder.playlist != null) {
                AppUtils.openYoutubeActivity(videoId, holder.title, holder.playlist);
            }

        } else {
            AppUtils.showToast("Please install Youtube App First");
        }
    }
}
