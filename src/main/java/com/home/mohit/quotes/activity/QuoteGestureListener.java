/*
 * Handles taps on one quote row through a GestureDetector: a confirmed single tap opens
 * Affirmations with the adapter's whole items array, the tapped position and the current category,
 * and a double tap runs the adapter's animation and toggles the quote as a favorite.
 */
package com.home.mohit.quotes.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.gardanex.quotes.R;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.FavoritesManager;

class QuoteGestureListener implements GestureDetector.OnDoubleTapListener {
    final int position;
    final QuoteListAdapter owner;
    final ImageView image;
    final View view;

    QuoteGestureListener(QuoteListAdapter owner, int position, ImageView image, View view) {
        this.owner = owner;
        this.position = position;
        this.image = image;
        this.view = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // In category 16 a single tap opens nothing; the static category is the one
        // OpenQuotesListener stored when the list was opened.
        if (QuoteListAdapter.category != 16) {
            Intent intent = new Intent(AppUtils.appContext, Affirmations.class);
            Bundle pack = new Bundle();

            pack.putStringArray("array", owner.items);
            pack.putInt("pos", position);
            pack.putInt("quoteType", QuoteListAdapter.category);

            intent.putExtras(pack);
            AppUtils.appContext.startActivity(intent);
        }

        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        owner.animateTransition(image, view);
        owner.text = owner.items[position];

        // The heart turns white only when toggleFavorite returns false; a true result leaves the
        // image as the animation left it.
        if (owner.text != null && !FavoritesManager.toggleFavorite(owner.text)) {
            image.setImageResource(R.drawable.ic_heart_white);
        }

        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }
}
