/*
 * Back-button click handler for the Quotes activity: runs its back handling, then finishes it.
 */
package com.home.mohit.quotes.activity;

import android.view.View;

class QuotesBackClickListener implements View.OnClickListener {
    final Quotes activity;

    QuotesBackClickListener(Quotes activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
        activity.finish();
    }
}
