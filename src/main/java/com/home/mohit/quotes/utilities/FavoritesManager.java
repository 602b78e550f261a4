package com.home.mohit.quotes.utilities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Favourite quotes, kept as a string set under "fav_quote" in the app's preferences.
 */
public class FavoritesManager {

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppUtils.appContext);
    }

    public static Set<String> getFavorites() {
        return new HashSet<String>(getPrefs().getStringSet("fav_quote", new HashSet<String>()));
    }

    /**
     * Adds the quote, or removes it when it is already a favourite. Returns true when it was added.
     */
    public static boolean toggleFavorite(String text) {
        Set<String> favorites = getFavorites();
        boolean added = favorites.add(text);
        if (!added) favorites.remove(text);
        getPrefs().edit().putStringSet("fav_quote", favorites).apply();
        return added;
    }
}
