// Stands in for AdMob's AdLoader (com.google.android.gms.ads.AdLoader) and its Builder: a request is answered with a plain ad of each kind asked for.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    private NativeAppInstallAd.OnAppInstallAdLoadedListener installListener;
    private NativeContentAd.OnContentAdLoadedListener contentListener;

    /**
     * Calls each listener set at once, on this thread, with a blank ad. The SDK loads over the
     * network and reports later, and it can report a failure, which never happens here.
     */
    public void loadAd(AdRequest request) {
        if (installListener != null) installListener.onAppInstallAdLoaded(new NativeAppInstallAd());
        if (contentListener != null) contentListener.onContentAdLoaded(new NativeContentAd());
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            loader.installListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            loader.contentListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
