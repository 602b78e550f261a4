// Stands in for Realm's RealmObjectProxy (io.realm.internal.RealmObjectProxy); f() injects the object context.
package io.realm.internal;

public interface s {
    void f();
}
