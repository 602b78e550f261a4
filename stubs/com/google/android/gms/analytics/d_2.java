// Stands in for Google Analytics' HitBuilders.EventBuilder under its short name (com.google.android.gms.analytics.d_2).
package com.google.android.gms.analytics;

import java.util.Map;

public class d_2 extends HitBuilders.EventBuilder {
    /** setCategory */
    public d_2 b(String category) {
        setCategory(category);
        return this;
    }

    /** setAction */
    public d_2 a(String action) {
        setAction(action);
        return this;
    }

    /** build */
    public Map<String, String> a() {
        return build();
    }
}
