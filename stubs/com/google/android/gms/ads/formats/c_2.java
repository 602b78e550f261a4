// Stands in for AdMob's NativeAdOptions (com.google.android.gms.ads.formats.NativeAdOptions) and its builder a_2.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.m;

public class c_2 {
    public static class a_2 {
        /** setVideoOptions */
        public a_2 a(m videoOptions) {
            return this;
        }

        /** build */
        public c_2 a() {
            return new c_2();
        }
    }
}
