package com.home.mohit.quotes.videoSection;

import android.os.AsyncTask;

import app.network.HttpClient;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.Constants;
import com.home.mohit.quotes.utilities.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a video's snippet from Constants.videoInfoUrl followed by the video id, an answer shaped
 * like the YouTube Data API's video list ({"items":[{"snippet":{"title":..,"thumbnails":{..}}}]}),
 * and hands its title and thumbnails to the listener with AppUtils.resultSuccess. A failed fetch
 * reports nothing.
 */
public class VideoInfoTask extends AsyncTask<String, Void, VideoInfoTask.VideoThumbnail> {
    private final String videoId;
    private final ResultCallback listener;

    /**
     * The row passes false as the last argument; nothing reads it.
     */
    public VideoInfoTask(String videoId, ResultCallback listener, boolean playlist) {
        this.videoId = videoId;
        this.listener = listener;
    }

    @Override
    protected VideoThumbnail doInBackground(String... params) {
        String body = HttpClient.get(Constants.videoInfoUrl + videoId);
        if (body == null) return null;
        try {
            JSONObject snippet = new JSONObject(body).getJSONArray("items").getJSONObject(0).getJSONObject("snippet");
            return new VideoThumbnail(snippet.optString("title"), snippet.getJSONObject("thumbnails"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(VideoThumbnail thumbnail) {
        if (thumbnail != null) listener.onResult(AppUtils.resultSuccess, thumbnail);
    }

    public static class VideoThumbnail {
        public final String title;
        public final JSONObject thumbnails;

        VideoThumbnail(String title, JSONObject thumbnails) {
            this.title = title;
            this.thumbnails = thumbnails;
        }
    }
}
