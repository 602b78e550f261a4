/*
 * Touch listener for BrowserActivity that swallows multi-touch and pins every later single-pointer
 * event to the x of the last touch-down, so the view sees no sideways movement.
 */
package com.home.mohit.quotes.activity;

import android.view.MotionEvent;
import android.view.View;

class BrowserTouchListener implements View.OnTouchListener {
    final BrowserActivity activity;

    BrowserTouchListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes multi-finger gestures such as a pinch, so the view's own touch
        // handling never receives them.
        if (event.getPointerCount() > 1) {
            return true;
        }

        int action = event.getAction();

        switch (action) {
            default:
                return false;
            case MotionEvent.ACTION_DOWN:
                activity.touchDownX = event.getX();
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                // keep the horizontal position fixed at the touch-down point
                event.setLocation(activity.touchDownX, event.getY());

                return false;
        }
    }
}
