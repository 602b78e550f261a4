// Stands in for AdMob's MobileAds (com.google.android.gms.ads.MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    /** initialize */
    public static void a(Context context, String appId) {
    }
}
