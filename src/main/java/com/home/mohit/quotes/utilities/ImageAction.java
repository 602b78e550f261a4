package com.home.mohit.quotes.utilities;

/**
 * Action types of DetailActivity: SHARE shares the image, WALLPAPER sets it as wallpaper.
 */
public class ImageAction {
    public static final int SHARE = 0;
    public static final int WALLPAPER = 1;
}
