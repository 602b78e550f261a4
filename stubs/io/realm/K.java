// Stands in for Realm (io.realm.Realm): a small in-memory store; what a transaction commits is kept for every K in the process.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class K {
    static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private final List<Object> pending = new ArrayList<>();

    /** beginTransaction */
    public void a() {
        pending.clear();
    }

    /** createObject: a new object, stored when the transaction commits. */
    public <E> E a(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            pending.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** copyToRealm: an object already in the transaction is not added twice. */
    public <E> E b(E object) {
        if (!pending.contains(object)) pending.add(object);
        return object;
    }

    /** commitTransaction */
    public void d() {
        synchronized (store) {
            for (Object object : pending) store.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        }
        pending.clear();
    }

    /** where */
    public <E> RealmQuery<E> c(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }
}
