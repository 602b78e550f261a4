// Stands in for AdMob's VideoController (com.google.android.gms.ads.VideoController) of an ad without video, and its callbacks a_2.
package com.google.android.gms.ads;

public class l {
    public static abstract class a_2 {
        /** onVideoEnd */
        public void a() {
        }
    }

    /** setVideoLifecycleCallbacks */
    public void a(a_2 callbacks) {
    }

    /** hasVideoContent */
    public boolean b() {
        return false;
    }

    /** play */
    public void a() {
    }
}
