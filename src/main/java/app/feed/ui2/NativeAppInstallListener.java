package app.feed.ui2;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.gardanex.quotes.R;

/**
 * Fills the holder's placeholder frame with a newly inflated install-ad view once an install ad
 * arrives.
 */
class NativeAppInstallListener implements com.google.android.gms.ads.formats.f.a_2 {
    final AdViewHolder holder;

    NativeAppInstallListener(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(com.google.android.gms.ads.formats.f unifiedNativeAd) {
        FrameLayout frameLayout =
                (FrameLayout) holder.itemView.findViewById(R.id.fl_adplaceholder);

        NativeAppInstallAdView adView = (NativeAppInstallAdView) holder.inflater
                .inflate(R.layout.native_layout_installed, null);

        holder.populateInstallAd(unifiedNativeAd, adView);
        // Clears the placeholder first, so only the newest ad stays in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
