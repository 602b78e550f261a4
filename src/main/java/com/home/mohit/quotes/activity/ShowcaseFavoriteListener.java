/*
 * Callback that hides the given image view and records "showcase_favo" as "done" in the Quotes
 * activity's preferences.
 */
package com.home.mohit.quotes.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

class ShowcaseFavoriteListener implements b.j.a.d.a_2 {
    final Quotes activity;
    final ImageView imageView;

    ShowcaseFavoriteListener(Quotes activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void a(String usageId) {
        imageView.setVisibility(View.GONE);
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString("showcase_favo", "done");
        // apply() writes to disk in the background, so the value is readable at once but may reach
        // storage a little later.
        editor.apply();
    }
}
