/*
 * Video lifecycle callback set on native app-install ads; its end-of-video hook only calls the
 * base implementation.
 */
package app.feed.ui2;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    final AdViewHolder holder;

    VideoLifecycleListener(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
