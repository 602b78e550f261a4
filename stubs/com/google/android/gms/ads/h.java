// Stands in for AdMob's InterstitialAd (com.google.android.gms.ads.InterstitialAd): a request is answered as loaded; showing shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    private b_2 listener;

    public h(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
    }

    /** setAdListener */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(d_2 request) {
        if (listener != null) listener.d();
    }

    /** show */
    public void b() {
    }
}
