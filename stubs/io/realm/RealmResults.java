// Stands in for Realm's RealmResults (io.realm.RealmResults).
package io.realm;

public class RealmResults<E> extends java.util.ArrayList<E> {
}
