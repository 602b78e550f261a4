// Stands in for AdMob's AdRequest (com.google.android.gms.ads.AdRequest) under its short name, and its builder a_2.
package com.google.android.gms.ads;

public class d_2 {
    public static class a_2 {
        /** addTestDevice */
        public a_2 b(String deviceId) {
            return this;
        }

        /** build */
        public d_2 a() {
            return new d_2();
        }
    }
}
