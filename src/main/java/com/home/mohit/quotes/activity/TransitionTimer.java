/*
 * One-shot delay for the Affirmations background: onTick does nothing, and when the countdown ends
 * the TransitionDrawable runs a one-second crossfade, forward for direction 1 and reversed
 * otherwise. It then calls startBackgroundTransition with the opposite direction, 2 after 1 and 1
 * after anything else.
 */
package com.home.mohit.quotes.activity;

import android.graphics.drawable.TransitionDrawable;
import android.os.CountDownTimer;

class TransitionTimer extends CountDownTimer {
    final Affirmations affirmations;
    final int direction;
    final TransitionDrawable transition;

    TransitionTimer(Affirmations affirmations, long millisInFuture, long countDownInterval, int direction, TransitionDrawable transition) {
        super(millisInFuture, countDownInterval);
        this.affirmations = affirmations;
        this.direction = direction;
        this.transition = transition;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (direction == 1) {
            transition.startTransition(1000);
            affirmations.startBackgroundTransition(2, transition);
        } else {
            transition.reverseTransition(1000);
            affirmations.startBackgroundTransition(1, transition);
        }
    }
}
