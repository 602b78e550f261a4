// Stands in for AdMob's AdRequest (com.google.android.gms.ads.AdRequest) under its own name; d_2 is the same request.
package com.google.android.gms.ads;

public class AdRequest extends d_2 {
    public static class Builder extends d_2.a_2 {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
