// Stands in for AdMob's VideoController (com.google.android.gms.ads.VideoController) of an ad without video, and its VideoLifecycleCallbacks.
package com.google.android.gms.ads;

public class VideoController {
    public static abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public void play() {
    }
}
