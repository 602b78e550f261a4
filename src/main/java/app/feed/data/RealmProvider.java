package app.feed.data;

import io.realm.K;

/**
 * Hands out the Realm that holds created and shared quotes.
 */
public class RealmProvider {

    public K getRealm() {
        return new K();
    }
}
