/*
 * Lets the user drag the quote text: the finger's offset inside the view is taken on touch-down,
 * and each move shifts the text by the change from it through feature.positionText.
 */
package com.home.mohit.quotes.createQuote;

import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {
    final CreateQuoteFeature feature;
    /**
     * Touch position inside the view at ACTION_DOWN, the grab point that later moves are measured
     * from.
     */
    float dX, dY;

    DragTouchListener(CreateQuoteFeature feature) {
        this.feature = feature;
        dX = 0;
        dY = 0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float newX, newY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dX = event.getX();
                dY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                newX = event.getX() - dX;
                newY = event.getY() - dY;
                newX = view.getX() + newX;
                // Adding the height passes the bottom edge, as TextSizeSeekListener also does;
                // grabbing at x 40 and moving to x 55 with the view at x 100 gives 115.
                newY = view.getY() + newY + view.getHeight();
                feature.positionText(newX, newY);
                break;
        }
        // Returning true keeps the gesture, so move events keep arriving after ACTION_DOWN.
        return true;
    }
}
