package com.home.mohit.quotes.activity;

import android.util.Log;

import com.google.android.gms.analytics.Tracker;

/**
 * Sends the dialog value in the event label; for example, 3 gives "App Rate dialog 3".
 */
class RateDialogListener implements hotchemi.android.rate.OnClickButtonListener {
    final TabStartActivity activity;

    RateDialogListener(TabStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickButton(int i) {
        // Tagged with AppState's class name, not this class.
        Log.d(AppState.class.getName(), Integer.toString(i));

        //Send events to analytics
        Tracker analyticsTracker = activity.analyticsTracker;
        com.google.android.gms.analytics.d_2 eventBuilder = new com.google.android.gms.analytics.d_2()
                .b("Action")
                .a("App Rate dialog " + i);
        analyticsTracker.send(eventBuilder.a());

    }
}
