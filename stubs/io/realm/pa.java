// Stands in for the Realm-generated proxy interface of QuoteRecord (its text and timestamp accessors).
package io.realm;

public interface pa {
    void a(long timestamp);

    void a(String text);

    long d();

    String c();
}
