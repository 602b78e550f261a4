// Stands in for AdMob's NativeAppInstallAdView (com.google.android.gms.ads.formats.NativeAppInstallAdView).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeAppInstallAdView extends NativeAdView {
    private View iconView, priceView;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View view) { iconView = view; }
    public View getIconView() { return iconView; }
    public void setPriceView(View view) { priceView = view; }
    public View getPriceView() { return priceView; }
    /**
     * Both do nothing here, while AdMob's view registers the media view and binds the ad.
     */
    public void setMediaView(MediaView view) {}
    public void setNativeAd(NativeAppInstallAd ad) {}
}
