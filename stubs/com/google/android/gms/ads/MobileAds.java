// Stands in for AdMob's MobileAds (com.google.android.gms.ads.MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
