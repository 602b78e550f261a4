// Stands in for AdMob's AdListener (com.google.android.gms.ads.AdListener).
package com.google.android.gms.ads;

public abstract class b_2 {
    /** onAdFailedToLoad */
    public void a(int errorCode) {
    }

    /** onAdLoaded */
    public void d() {
    }
}
