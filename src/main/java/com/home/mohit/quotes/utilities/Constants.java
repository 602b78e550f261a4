package com.home.mohit.quotes.utilities;

import app.remoteconfig.FeedConfigHolder;

/**
 * URL settings, read when the class is first used: bottomApiUrl is the feed config's
 * bottom_api_url, wallpaperUrl a fixed address, the others are remote config values under their keys.
 */
public class Constants {
    public static String bottomApiUrl = FeedConfigHolder.INSTANCE.getLoader().loadFeedConfig(AppUtils.appContext).getBottom_api_url();
    public static String quoteOfDayUrl = remoteValue("quote_of_day_url");
    public static String quotesUrl = remoteValue("quotes_url");
    /**
     * The Create Quote editor's background tiles ({"wallpaper": [...]}).
     */
    public static String wallpaperUrl = "http://textuploader.com/d1ulg/raw";
    /**
     * Video info URL up to the video id, which VideoInfoTask appends.
     */
    public static String videoInfoUrl = remoteValue("video_info_url");

    private static String remoteValue(String key) {
        return FeedConfigHolder.INSTANCE.getLoader().ensureRemoteConfig(AppUtils.appContext).getString(key);
    }
}
