package com.home.mohit.quotes.createQuote;

import io.realm.V;
import io.realm.pa;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stored entry for one created image: quoteText holds the saved file path and timestamp is in
 * epoch milliseconds.
 */
public class QuoteRecord extends V implements pa {
    public String quoteText;
    public long timestamp;

    public QuoteRecord() {
        if (this instanceof io.realm.internal.s) {
            ((io.realm.internal.s) this).f();
        }
    }

    public void setTimestamp(long timestamp) {
        a(timestamp);
    }

    public void setText(String text) {
        a(text);
    }
    /**
     * Uses the default locale and time zone, with the month as a short name in the middle.
     */
    public String getFormattedDate(){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd-MMM-yyyy");
        return  simpleDateFormat.format(new Date(d()));
    }

    public String getQuoteText() {
        return c();
    }

    @Override
    public void a(long paramLong) {
        this.timestamp = paramLong;
    }

    @Override
    public void a(String paramString) {
        this.quoteText = paramString;
    }

    @Override
    public long d() {
        return this.timestamp;
    }

    @Override
    public String c() {
        return this.quoteText;
    }
}
