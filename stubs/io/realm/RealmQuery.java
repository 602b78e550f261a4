// Stands in for Realm's query (io.realm.RealmQuery), which K.c(class) returns.
package io.realm;

public class RealmQuery<E> {
    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /** findAll: the committed objects of the class, oldest first. */
    @SuppressWarnings("unchecked")
    public Z<E> b() {
        Z<E> results = new Z<>();
        synchronized (K.store) {
            for (Object object : K.store.getOrDefault(clazz, new java.util.ArrayList<>())) results.add((E) object);
        }
        return results;
    }
}
