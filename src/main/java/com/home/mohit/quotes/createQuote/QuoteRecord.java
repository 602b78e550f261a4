/*
 * Realm model for a saved creation: the setters and getters go through realmGet$ and realmSet$
 * methods, which a Realm proxy subclass can override to serve managed values. FinalImageFragment
 * fills quoteText with the saved image path and timestamp with epoch milliseconds.
 */
package com.home.mohit.quotes.createQuote;

import io.realm.QuoteRecordRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QuoteRecord extends RealmObject implements QuoteRecordRealmProxyInterface {
    public String quoteText;
    public long timestamp;

    /**
     * Only when this object is a RealmObjectProxy does it inject its object context; a plain
     * instance skips this.
     */
    public QuoteRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public void setText(String text) {
        realmSet$quoteText(text);
    }
    public String getFormattedDate(){
        // The pattern gives a two-digit day, an abbreviated month name and a four-digit year,
        // using the default locale and time zone.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd-MMM-yyyy");
        return  simpleDateFormat.format(new Date(realmGet$timestamp()));
    }

    public String getQuoteText() {
        return realmGet$quoteText();
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$quoteText(String quoteText) {
        this.quoteText = quoteText;
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public String realmGet$quoteText() {
        return this.quoteText;
    }
}
