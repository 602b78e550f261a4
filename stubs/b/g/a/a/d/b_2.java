// Stands in for the library class b.g.a.a.d.b_2, the factory that hands out a Realm (io.realm.K).
package b.g.a.a.d;

import io.realm.K;

public class b_2 {
    public K a() {
        return new K();
    }
}
