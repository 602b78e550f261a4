// Stands in for Google Analytics' Tracker (com.google.android.gms.analytics.Tracker): hits are only logged.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private String screenName;

    public void send(Map<String, String> hit) {
        Log.d("Tracker", screenName + " " + hit);
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }
}
