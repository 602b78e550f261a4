package app.feed.data;

import io.realm.Realm;

/**
 * Hands out the Realm that holds created and shared quotes.
 */
public class RealmProvider {

    public Realm getRealm() {
        return new Realm();
    }
}
