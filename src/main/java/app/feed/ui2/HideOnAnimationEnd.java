/*
 * Hides the two views of QuoteViewHolder.animateHeart once the whole AnimatorSet ends, so they do
 * not stay on screen at scale zero or alpha zero.
 */
package app.feed.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideOnAnimationEnd extends AnimatorListenerAdapter {

    final QuoteViewHolder viewHolder;
    final View firstView;
    final View secondView;

    HideOnAnimationEnd(QuoteViewHolder viewHolder, View firstView, View secondView) {
        this.viewHolder = viewHolder;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.GONE);
    }
}
