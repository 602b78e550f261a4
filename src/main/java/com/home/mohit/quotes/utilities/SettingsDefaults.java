package com.home.mohit.quotes.utilities;

/**
 * Action types of DetailActivity: defaultValue shares the image, initialValue sets it as wallpaper.
 */
public class SettingsDefaults {
    public static final int defaultValue = 0;
    public static final int initialValue = 1;
}
