package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

/**
 * CLick listener
 */
class CopyClickListener implements View.OnClickListener {

    final QuoteViewHolder holder;
    final String quote;

    CopyClickListener(QuoteViewHolder holder, String quote) {
        this.holder = holder;
        this.quote = quote;
    }

    @Override
    public void onClick(View v) {
        // The same quote is both saved and copied to the clipboard on every tap.
        AppUtils.saveQuote(quote);
        AppUtils.copyToClipboard(quote);
    }
}
