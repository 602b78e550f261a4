/*
 * Click listener whose onClick does nothing; attaching it still marks the view clickable, as
 * setOnClickListener does.
 */
package com.home.mohit.quotes.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final QuoteListAdapter owner;

    NoOpClickListener(QuoteListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // does nothing
    }
}
