/*
 * Shows one video row in a RecyclerView. bind reads the playlist from the JSON string, takes the
 * video id from the item object, loads the thumbnail image with Glide and starts a VideoInfoTask
 * whose listener later fills in the title. It then attaches share and play click listeners. The
 * click listeners and the load listener read the package-private fields set here, so bind must run
 * before any of them fire.
 */
package com.home.mohit.quotes.videoSection.viewholder;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.videoSection.VideoInfoTask;
import com.gardanex.quotes.R;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    ImageView thumbnail;
    TextView titleView, shareView;
    RelativeLayout container;
    JSONObject json;

    String videoId;
    String title;
    String playlist;
    String thumbnailUrl;

    public VideoViewHolder(View itemView) {
        super(itemView);
        thumbnail = (ImageView) itemView.findViewById(R.id.btnYoutube_player);
        titleView = (TextView) itemView.findViewById(R.id.video_title);
        shareView = (TextView) itemView.findViewById(R.id.share_video);
        container = (RelativeLayout) itemView.findViewById(R.id.courseRelativeLayout);
    }

    public void bind(JSONObject obj, String jsonData) {
        try {
            // If jsonData does not parse or has no playlist key, the exception is caught and
            // playlist keeps whatever value it held before.
            json = new JSONObject(jsonData);
            playlist = json.get("playlist").toString();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        videoId = obj.optString("videoId");
        String url = "https://i.ytimg.com/vi/" + videoId + "/default.jpg";
        DrawableTypeRequest request = Glide.with(AppUtils.getContext()).load(url);
        // Requests a preview at 5 percent of full size, shown while the full image loads.
        request.thumbnail(0.05f);
        request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        request.into(thumbnail);
        VideoLoadListener listener = new VideoLoadListener(this);
        // The task runs on the shared thread pool; the listener keeps the id it was made with, so
        // a result for an earlier bind is ignored after the holder is rebound.
        new VideoInfoTask(videoId, listener, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
        shareView.setOnClickListener(new ShareClickListener(this));

        if (videoId == null) {
            return;
        }

        // The click listener captures this videoId now, unlike the share listener, which reads the
        // holder's id when clicked.
        container.setOnClickListener(new YoutubeClickListener(this, videoId));
    }

    protected boolean isAppInstalled(String uri) {
        // An installed package counts only if it has a launch intent, so a package with no
        // launcher activity reports false.
        PackageManager pm = AppUtils.appContext.getPackageManager();
        return pm.getLaunchIntentForPackage(uri) != null;
    }


}
