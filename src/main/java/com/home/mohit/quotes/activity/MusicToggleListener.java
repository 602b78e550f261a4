package com.home.mohit.quotes.activity;

import android.widget.CompoundButton;

import com.google.android.gms.analytics.d_2;
import com.home.mohit.quotes.utilities.AppUtils;

class MusicToggleListener implements CompoundButton.OnCheckedChangeListener {
    final Affirmations affirmations;

    MusicToggleListener(Affirmations affirmations) {
        this.affirmations = affirmations;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking plays audio and then records "on"; unchecking pauses first and then records
        // "off".
        if (isChecked) {
            d_2 builder = new d_2();
            builder.b("Music");
            builder.a("on");
            affirmations.analyticsTracker.a(builder.a());
            // The resource URI is built from the running package name, so it matches whatever
            // package is installed.
            AppUtils.playAudio("android.resource://" + AppUtils.appContext.getPackageName() + "/2131558400");
        } else {
            AppUtils.pauseAudio();
            d_2 builder = new d_2();
            builder.b("Music");
            builder.a("off");
            affirmations.analyticsTracker.a(builder.a());
        }
    }
}
