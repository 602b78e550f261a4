/*
 * Animator listener that sets two views to GONE only once the animation ends, so both stay visible
 * and laid out while it plays.
 */
package com.home.mohit.quotes.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideViewsAnimatorListener extends AnimatorListenerAdapter {
    final QuoteListAdapter owner;
    final View firstView;
    final View secondView;

    HideViewsAnimatorListener(QuoteListAdapter owner, View firstView, View secondView) {
        this.owner = owner;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.GONE);
    }
}
