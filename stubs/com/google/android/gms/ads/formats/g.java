// Stands in for AdMob's NativeContentAd (com.google.android.gms.ads.formats.NativeContentAd): a plain ad, and its listener a_2.
package com.google.android.gms.ads.formats;

import java.util.Collections;
import java.util.List;

public class g extends b_2 {
    public interface a_2 {
        /** onContentAdLoaded */
        void a(g ad);
    }

    /** getAdvertiser */
    public CharSequence b() {
        return "Advertiser";
    }

    /** getBody */
    public CharSequence c() {
        return "Sponsored content.";
    }

    /** getCallToAction */
    public CharSequence d() {
        return "Open";
    }

    /** getHeadline */
    public CharSequence e() {
        return "Sponsored";
    }

    /** getImages */
    public List<b_3> f() {
        return Collections.singletonList(new b_3());
    }

    /** getLogo */
    public b_3 g() {
        return new b_3();
    }
}
