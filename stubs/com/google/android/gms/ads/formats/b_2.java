// Stands in for AdMob's NativeAd (com.google.android.gms.ads.formats.NativeAd) and its Image b_3: a plain grey image.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public abstract class b_2 {
    public static class b_3 {
        /** getDrawable */
        public Drawable a() {
            return new ColorDrawable(Color.LTGRAY);
        }
    }
}
