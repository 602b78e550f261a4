// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): keeps its defaults,
// and the values set with setValue stand for the server's; fetch completes at once and activateFetched applies them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** The server's value for key: fetched at once, applied by activateFetched. */
    public synchronized void setValue(String key, String value) {
        fetched.put(key, value);
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.putAll(values);
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return () -> settings;
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    public synchronized boolean activateFetched() {
        boolean applied = !fetched.isEmpty();
        active.putAll(fetched);
        fetched.clear();
        return applied;
    }

    public synchronized String getString(String key) {
        if (active.containsKey(key)) return active.get(key);
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }
}
