package app.feed.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for {@link QuoteViewHolder}, forwarding events to its gesture detector
 */

class TouchListener implements View.OnTouchListener {
    final QuoteViewHolder holder;
    final GestureDetector detector;

    TouchListener(QuoteViewHolder holder, GestureDetector detector) {
        this.holder = holder;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event must reach the detector for taps and double taps to be recognised. The view
        // treats the touch as handled only when the detector does.
        return detector.onTouchEvent(event);
    }
}
