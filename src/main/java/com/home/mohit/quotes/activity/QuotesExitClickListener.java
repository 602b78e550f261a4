package com.home.mohit.quotes.activity;

import android.view.View;

class QuotesExitClickListener implements View.OnClickListener {
    final Quotes activity;

    QuotesExitClickListener(Quotes activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Runs the activity's back handling, then finishes this activity.
        activity.onBackPressed();
        activity.finish();
    }
}
