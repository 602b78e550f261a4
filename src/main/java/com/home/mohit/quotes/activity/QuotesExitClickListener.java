package com.home.mohit.quotes.activity;

import android.view.View;

class QuotesExitClickListener implements View.OnClickListener {
    final Quotes activity;

    QuotesExitClickListener(Quotes s) {
        activity = s;
    }

    @Override
    public void onClick(View v) {

        // Shows the exit dialog, then finishes this activity as soon as that call returns.
        Quotes.showExitDialog(activity);
        activity.finish();
    }
}
