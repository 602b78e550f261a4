/*
 * Starts or stops the Affirmations auto-play on each click, using owner.autoPlay to pick which and
 * owner.timer to hold the running countdown.
 */
package com.home.mohit.quotes.activity;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class PlayShowClickListener implements View.OnClickListener {
    final Affirmations owner;

    PlayShowClickListener(Affirmations owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Show").setAction("play show").build());
        if (owner.autoPlay) {
            owner.playButton.setText("Play Quotes");

            owner.timer.cancel();
            owner.autoPlay = false;
        } else {

            // 300000 ms with a 5000 ms interval turns the page about every five seconds for five
            // minutes; a new timer is built on each start.
            owner.timer = new PlayCountDownTimer(this, 300000, 5000);
            owner.timer.start();
            owner.playButton.setText("Stop");

            owner.autoPlay = true;

        }
    }
}
