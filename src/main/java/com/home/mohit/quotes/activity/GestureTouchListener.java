package com.home.mohit.quotes.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
    final QuoteListAdapter owner;
    final GestureDetector detector;

    GestureTouchListener(QuoteListAdapter owner, GestureDetector detector) {
        this.owner = owner;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch goes to the detector and is left unconsumed, so the view's own long press
        // (copy) still runs.
        detector.onTouchEvent(event);
        return false;
    }
}
