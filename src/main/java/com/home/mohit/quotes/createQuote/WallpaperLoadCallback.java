/*
 * Appends each object of a successful response's "wallpaper" array to the given list and hands
 * that list to the recycler view.
 */
package com.home.mohit.quotes.createQuote;

import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ResultCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class WallpaperLoadCallback implements ResultCallback {
    final CreateQuoteFeature feature;
    final ArrayList list;
    final UniversalRecyclerView view;

    WallpaperLoadCallback(CreateQuoteFeature feature, ArrayList list, UniversalRecyclerView view) {
        this.feature = feature;
        this.list = list;
        this.view = view;
    }

    @Override
    public void onResult(int requestCode, Object result) {
        if (requestCode == AppUtils.resultSuccess) {
            // A result that is not a JSONObject, or one without the array, returns before
            // setItems, leaving the view untouched.
            if (!(result instanceof JSONObject)) return;
            JSONObject responseObject = (JSONObject) result;
            JSONArray imageArray = responseObject.optJSONArray("wallpaper");
            if (imageArray == null) return;
            for (int i = 0; i < imageArray.length(); i++) {
                JSONObject innerObj = imageArray.optJSONObject(i);
                list.add(innerObj);
            }
            // The whole shared list is passed, so earlier items stay: two responses of 3
            // wallpapers each show 6.
            view.setItems(list);
        }
    }
}
