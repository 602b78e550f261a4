package com.home.mohit.quotes.activity;

import android.os.CountDownTimer;

class PlayCountDownTimer extends CountDownTimer {

    final PlayShowClickListener owner;

    PlayCountDownTimer(PlayShowClickListener owner, long value, long z) {
        super(value, z);
        this.owner = owner;
    }

    @Override
    public void onTick(long arg0) {
        // viewPager.a(66) is called on every tick, and onFinish does nothing.
        owner.owner.viewPager.a(66);
    }

    @Override
    public void onFinish() {


    }
}
