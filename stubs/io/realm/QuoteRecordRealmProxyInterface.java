// Stands in for the Realm-generated proxy interface of QuoteRecord (io.realm.QuoteRecordRealmProxyInterface): its text and timestamp accessors.
package io.realm;

public interface QuoteRecordRealmProxyInterface {
    void realmSet$timestamp(long timestamp);

    void realmSet$quoteText(String quoteText);

    long realmGet$timestamp();

    String realmGet$quoteText();
}
