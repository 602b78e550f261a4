/*
 * Checked-change handler for the Affirmations music switch: on logs a Music/on analytics event and
 * plays the bundled raw music resource, off pauses playback and logs Music/off.
 */
package com.home.mohit.quotes.activity;

import android.widget.CompoundButton;

import com.google.android.gms.analytics.HitBuilders;
import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

class MusicToggleListener implements CompoundButton.OnCheckedChangeListener {
    final Affirmations affirmations;

    MusicToggleListener(Affirmations affirmations) {
        this.affirmations = affirmations;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            affirmations.analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Music").setAction("on").build());
            AppUtils.playAudio("android.resource://" + AppUtils.appContext.getPackageName() + "/" + R.raw.music);
        } else {
            AppUtils.pauseAudio();
            affirmations.analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Music").setAction("off").build());
        }
    }
}
