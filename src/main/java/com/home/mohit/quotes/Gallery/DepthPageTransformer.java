/*
 * Animates pages of the detail pager. A page leaving to the left stays fully shown at full size,
 * while the page coming in from the right is held in place, fades in and grows from three-quarter
 * size.
 */
package com.home.mohit.quotes.Gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) {
            view.setAlpha(0);

        } else if (position <= 0) {
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);

        } else if (position <= 1) { 
            view.setAlpha(1 - position);
            view.setTranslationX(pageWidth * -position);

            // At position 0.5 the factor is 0.75 + 0.25 × 0.5 = 0.875; it reaches 1 at position 0
            // and 0.75 at position 1.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position)); 

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else {
            view.setAlpha(0);
        }
    }
}
