/*
 * Click handler for a category row: stores the row position as the shared
 * QuoteListAdapter.category and opens Quotes with that position in the pos extra.
 */
package com.home.mohit.quotes.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

class OpenQuotesListener implements View.OnClickListener {
    final QuoteListAdapter owner;
    final int position;

    OpenQuotesListener(QuoteListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        QuoteListAdapter.category = position;
        Intent intent = new Intent(AppUtils.appContext, Quotes.class);
        Bundle pack = new Bundle();
        pack.putInt("pos", position);

        // Adapter type 2 sends is_new true, type 13 sends false, and any other type sends no
        // is_new extra at all.
        if (owner.type == 2) {
            pack.putBoolean("is_new", true);
        } else if (owner.type == 13) {
            pack.putBoolean("is_new", false);
        }

        intent.putExtras(pack);
        AppUtils.appContext.startActivity(intent);
    }
}
