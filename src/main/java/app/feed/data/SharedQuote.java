package app.feed.data;

import io.realm.RealmObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stored entry for one shared quote: its text and the time it was shared, in epoch milliseconds.
 */
public class SharedQuote extends RealmObject {
    private String quote;
    private long timestamp;

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The share date, formatted as QuoteRecord formats its own.
     */
    public String getDate() {
        return new SimpleDateFormat("dd-MMM-yyyy").format(new Date(timestamp));
    }
}
