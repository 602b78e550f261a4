// Stands in for Realm's RealmObjectProxy (io.realm.internal.RealmObjectProxy).
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
