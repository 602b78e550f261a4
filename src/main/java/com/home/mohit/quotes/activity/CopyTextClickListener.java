/*
 * Click handler for one QuoteListAdapter row that puts the row's text, items[position], on the
 * system clipboard and confirms with a toast.
 */
package com.home.mohit.quotes.activity;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class CopyTextClickListener implements View.OnClickListener {
    final QuoteListAdapter owner;
    final int position;

    CopyTextClickListener(QuoteListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        // The cast to the deprecated android.text.ClipboardManager is why the deprecation warning
        // is suppressed.
        ClipboardManager clipboard = (ClipboardManager) owner.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(owner.items[position]);

        Toast.makeText(owner.context, "Copied, Ready to paste !", Toast.LENGTH_LONG).show();
    }
}
