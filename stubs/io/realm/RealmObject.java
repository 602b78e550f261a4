// Stands in for Realm's RealmObject (io.realm.RealmObject), the base of stored classes.
package io.realm;

public abstract class RealmObject {
}
