/*
 * Back-button click handler for the NewQuotes activity: runs its back handling, then finishes it.
 */
package com.home.mohit.quotes.activity;

import android.view.View;

class NewQuotesBackClickListener implements View.OnClickListener {
    final NewQuotes activity;

    NewQuotesBackClickListener(NewQuotes activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
        activity.finish();
    }
}
