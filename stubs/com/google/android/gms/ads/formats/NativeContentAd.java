// Stands in for AdMob's NativeContentAd (com.google.android.gms.ads.formats.NativeContentAd): a plain ad, and its listener.
package com.google.android.gms.ads.formats;

import java.util.Collections;
import java.util.List;

public class NativeContentAd extends NativeAd {
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    /**
     * Fixed text and new images here, while AdMob's ad returns the assets it loaded.
     */
    public CharSequence getAdvertiser() {
        return "Advertiser";
    }

    public CharSequence getBody() {
        return "Sponsored content.";
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public CharSequence getHeadline() {
        return "Sponsored";
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image());
    }

    public Image getLogo() {
        return new Image();
    }
}
