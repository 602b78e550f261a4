// Stands in for AdMob's VideoOptions (com.google.android.gms.ads.VideoOptions) and its builder a_2.
package com.google.android.gms.ads;

public class m {
    public static class a_2 {
        /** setStartMuted */
        public a_2 a(boolean startMuted) {
            return this;
        }

        /** build */
        public m a() {
            return new m();
        }
    }
}
