/*
 * Handles a tap on a quote's share icon by sending the quote text to AppUtils.shareQuoteToWhatsApp
 * and then passing it to AppUtils.saveQuote.
 */
package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

public class ShareClickListener implements View.OnClickListener {

    final QuoteViewHolder viewHolder;
    final String quote;

    public ShareClickListener(QuoteViewHolder viewHolder, String quote) {
        this.viewHolder = viewHolder;
        this.quote = quote;
    }

    @Override
    public void onClick(View view) {
        AppUtils.shareQuoteToWhatsApp(quote);
        AppUtils.saveQuote(quote);
    }
}
