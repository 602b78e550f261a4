// Stands in for AdMob's NativeAppInstallAdView (com.google.android.gms.ads.formats.NativeAppInstallAdView).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeAppInstallAdView extends NativeAdView {
    private View iconView;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View view) { iconView = view; }
    public View getIconView() { return iconView; }
    public View getPriceView() { return null; }
    public void setMediaView(MediaView view) {}
    public void setNativeAd(f ad) {}
}
