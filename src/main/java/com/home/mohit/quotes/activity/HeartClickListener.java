/*
 * Toggles the quote Affirmations is showing in and out of favorites when the heart is tapped; the
 * quote is read from affirmations.sentences at affirmations.position at click time, not when the
 * listener is built.
 */
package com.home.mohit.quotes.activity;

import android.view.View;

import com.home.mohit.quotes.utilities.FavoritesManager;
import com.gardanex.quotes.R;

class HeartClickListener implements View.OnClickListener {
    final Affirmations affirmations;

    HeartClickListener(Affirmations affirmations) {
        this.affirmations = affirmations;

    }

    @Override
    public void onClick(View v) {
        // The icon shows ic_heart when toggleFavorite added the quote, ic_heart_white when it
        // removed it.
        if (FavoritesManager.toggleFavorite(affirmations.sentences[affirmations.position]))
            affirmations.heartFav.setImageResource(R.drawable.ic_heart);
        else
            affirmations.heartFav.setImageResource(R.drawable.ic_heart_white);
    }
}
