package com.home.mohit.quotes.utilities;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

/**
 * The application: gives AppUtils its first context, creates the push notification channel, and
 * holds the analytics tracker.
 */
public class AnalyticsApplication extends Application {
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.setContext(this);
        // A push may arrive before any screen has opened, so its channel is created here too.
        NotificationChannelHelper.INSTANCE.ensureDefaultChannel();
    }

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = new Tracker();
        }
        return tracker;
    }

    public Tracker getDefaultTracker() {
        return getTracker();
    }
}
