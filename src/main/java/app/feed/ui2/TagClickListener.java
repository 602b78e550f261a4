package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

/**
 * CLick listener
 */
class TagClickListener implements View.OnClickListener {

    final QuoteViewHolder holder;
    final String tag;

    TagClickListener(QuoteViewHolder holder, String tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // The same tag string is both saved and copied to the clipboard on every tap.
        AppUtils.saveQuote(tag);
        AppUtils.copyToClipboard(tag);
    }
}
