/*
 * Advances the Affirmations pager one page right on each tick of a countdown, reaching the pager
 * through the PlayShowClickListener that created it; the tick spacing and total run time come from
 * the constructor.
 */
package com.home.mohit.quotes.activity;

import android.os.CountDownTimer;
import android.view.View;

class PlayCountDownTimer extends CountDownTimer {

    final PlayShowClickListener owner;

    PlayCountDownTimer(PlayShowClickListener owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // viewPager.arrowScroll(View.FOCUS_RIGHT) is called on every tick, and onFinish does nothing.
        owner.owner.viewPager.arrowScroll(View.FOCUS_RIGHT);
    }

    @Override
    public void onFinish() {


    }
}
