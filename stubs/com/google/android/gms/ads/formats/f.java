// Stands in for AdMob's NativeAppInstallAd (com.google.android.gms.ads.formats.NativeAppInstallAd): a plain ad, and its listener a_2.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.l;

import java.util.Collections;
import java.util.List;

public class f extends b_2 {
    public interface a_2 {
        /** onAppInstallAdLoaded */
        void a(f ad);
    }

    /** getHeadline */
    public CharSequence d() {
        return "Sponsored app";
    }

    /** getBody */
    public CharSequence b() {
        return "An app you may like.";
    }

    /** getCallToAction */
    public CharSequence c() {
        return "Install";
    }

    /** getIcon */
    public b_3 e() {
        return new b_3();
    }

    /** getImages */
    public List<b_3> f() {
        return Collections.singletonList(new b_3());
    }

    /** getPrice */
    public CharSequence g() {
        return "Free";
    }

    /** getVideoController */
    public l j() {
        return new l();
    }
}
