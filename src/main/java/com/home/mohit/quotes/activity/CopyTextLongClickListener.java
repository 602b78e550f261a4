/*
 * Long-click counterpart of CopyTextClickListener: copies the row's items[position] to the
 * clipboard through the deprecated text ClipboardManager and shows a toast.
 */
package com.home.mohit.quotes.activity;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class CopyTextLongClickListener implements View.OnLongClickListener {
    final QuoteListAdapter owner;
    final int position;

    CopyTextLongClickListener(QuoteListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onLongClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) owner.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(owner.items[position]);

        Toast.makeText(owner.context, "Copied, Ready to paste !", Toast.LENGTH_LONG).show();
        // Returning false reports the long click as not handled, so the view's own fallback, such
        // as a context menu, may still run.
        return false;
    }
}
