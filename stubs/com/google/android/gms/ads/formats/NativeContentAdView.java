// Stands in for AdMob's NativeContentAdView (com.google.android.gms.ads.formats.NativeContentAdView).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeContentAdView extends NativeAdView {
    private View logoView, advertiserView;

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogoView(View view) { logoView = view; }
    public View getLogoView() { return logoView; }
    public void setAdvertiserView(View view) { advertiserView = view; }
    public View getAdvertiserView() { return advertiserView; }
    /**
     * Does nothing here, while AdMob's view binds the ad to this view.
     */
    public void setNativeAd(NativeContentAd ad) {}
}
