// Stands in for AdMob's AdLoader (com.google.android.gms.ads.AdLoader) and its builder a_2: a request is answered with a plain ad of each kind asked for.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.f;
import com.google.android.gms.ads.formats.g;

public class c_2 {
    private f.a_2 installListener;
    private g.a_2 contentListener;

    /** loadAd */
    public void a(d_2 request) {
        if (installListener != null) installListener.a(new f());
        if (contentListener != null) contentListener.a(new g());
    }

    public static class a_2 {
        private final c_2 loader = new c_2();

        public a_2(Context context, String adUnitId) {
        }

        /** forAppInstallAd */
        public a_2 a(f.a_2 listener) {
            loader.installListener = listener;
            return this;
        }

        /** forContentAd */
        public a_2 a(g.a_2 listener) {
            loader.contentListener = listener;
            return this;
        }

        /** withNativeAdOptions */
        public a_2 a(com.google.android.gms.ads.formats.c_2 options) {
            return this;
        }

        /** withAdListener */
        public a_2 a(b_2 listener) {
            return this;
        }

        /** build */
        public c_2 a() {
            return loader;
        }
    }
}
