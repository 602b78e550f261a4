package com.home.mohit.quotes.videoSection.viewholder;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ResultCallback;
import com.home.mohit.quotes.videoSection.VideoInfoTask;

/**
 * Fills in a holder's title and thumbnail URL when the video info result arrives.
 */
class VideoLoadListener implements ResultCallback {
    final VideoViewHolder holder;
    final String videoId;

    VideoLoadListener(VideoViewHolder holder) {
        this.holder = holder;
        videoId = holder.videoId;
    }

    @Override
    public void onResult(int index, Object data) {
        // Results whose index differs from AppUtils.resultSuccess, or that come for a video the
        // recycled holder no longer shows, are ignored, and the holder is left unchanged.
        if (index == AppUtils.resultSuccess && videoId.equals(holder.videoId)) {
            VideoInfoTask.VideoThumbnail thumb = (VideoInfoTask.VideoThumbnail) data;
            holder.thumbnailUrl = thumb.thumbnails.optJSONObject("default").optString("url");
            holder.title = thumb.title;
            holder.titleView.setText(holder.title);
        }
    }
}
