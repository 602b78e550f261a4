// Stands in for Realm's query (io.realm.RealmQuery), which Realm.where(class) returns.
package io.realm;

public class RealmQuery<E> {
    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /** The committed objects of the class, oldest first. */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        synchronized (Realm.store) {
            for (Object object : Realm.store.getOrDefault(clazz, new java.util.ArrayList<>())) results.add((E) object);
        }
        return results;
    }
}
