// Stands in for Realm (io.realm.Realm): a small in-memory store; what a transaction commits is kept for every Realm in the process.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private final List<Object> pending = new ArrayList<>();

    public void beginTransaction() {
        pending.clear();
    }

    /** A new object, stored when the transaction commits. */
    public <E> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            pending.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** An object already in the transaction is not added twice. */
    public <E> E copyToRealm(E object) {
        if (!pending.contains(object)) pending.add(object);
        return object;
    }

    public void commitTransaction() {
        synchronized (store) {
            for (Object object : pending) store.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        }
        pending.clear();
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }
}
