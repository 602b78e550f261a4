// Stands in for AdMob's NativeAppInstallAd (com.google.android.gms.ads.formats.NativeAppInstallAd): a plain ad, and its listener.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public class NativeAppInstallAd extends NativeAd {
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    /**
     * Each getter returns fixed text or a new object, while AdMob's ad returns the assets it
     * loaded.
     */
    public CharSequence getHeadline() {
        return "Sponsored app";
    }

    public CharSequence getBody() {
        return "An app you may like.";
    }

    public CharSequence getCallToAction() {
        return "Install";
    }

    public Image getIcon() {
        return new Image();
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image());
    }

    public CharSequence getPrice() {
        return "Free";
    }

    public VideoController getVideoController() {
        return new VideoController();
    }
}
