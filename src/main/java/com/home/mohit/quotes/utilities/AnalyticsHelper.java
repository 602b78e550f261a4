/*
 * Logs a category/action/label event by casting AppUtils.appContext's application context to
 * AnalyticsApplication, so AppUtils must hold a context before any call.
 */
package com.home.mohit.quotes.utilities;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Sends an analytics event through the application's tracker.
 */
public class AnalyticsHelper {

    public static void sendEvent(String category, String action, String label) {
        ((AnalyticsApplication) AppUtils.appContext.getApplicationContext()).getDefaultTracker()
                .send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }
}
