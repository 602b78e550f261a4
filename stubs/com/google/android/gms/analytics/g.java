// Stands in for Google Analytics' HitBuilders.ScreenViewBuilder (com.google.android.gms.analytics.g).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class g {
    /** build */
    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        return hit;
    }
}
