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
        // The icon is set to ic_heart only when toggleFavorite returns true; false leaves it as it
        // was.
        if (FavoritesManager.toggleFavorite(affirmations.sentences[affirmations.position]))
            affirmations.heartFav.setImageResource(R.drawable.ic_heart);
    }
}
