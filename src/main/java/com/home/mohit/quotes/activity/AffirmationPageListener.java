/*
 * Page listener for the Affirmations pager that copies each newly selected index into the activity
 * and its header, and saves it when trackedOpen is set.
 */
package com.home.mohit.quotes.activity;

import android.support.v4.view.ViewPager;

class AffirmationPageListener implements ViewPager.OnPageChangeListener {
    final Affirmations affirmations;

    AffirmationPageListener(Affirmations affirmations) {
        this.affirmations = affirmations;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        affirmations.position = position;
        // The 1 is added before the string concatenation, so page 0 shows as "1".
        affirmations.header.setText(position + 1 + "");
        if (affirmations.trackedOpen) {
            affirmations.prefsEditor.putInt("aff_lastnumber", affirmations.position);
            affirmations.prefsEditor.apply();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
