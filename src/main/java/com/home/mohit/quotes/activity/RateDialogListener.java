/*
 * Callback for the rate dialog that logs which button was pressed and sends it to the analytics
 * tracker of the TabStartActivity it holds.
 */
package com.home.mohit.quotes.activity;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;

class RateDialogListener implements hotchemi.android.rate.OnClickButtonListener {
    final TabStartActivity activity;

    RateDialogListener(TabStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickButton(int which) {
        Log.d(AppState.class.getName(), Integer.toString(which));

        //Send events to analytics
        activity.analyticsTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("App Rate dialog " + which).build());

    }
}
