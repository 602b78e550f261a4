/*
 * Receives a loaded native app-install ad for an AdViewHolder. It inflates the ad layout without a
 * parent, fills it through the holder, and places it in the row's placeholder frame.
 */
package app.feed.ui2;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.gardanex.quotes.R;

class NativeAppInstallListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    final AdViewHolder holder;

    NativeAppInstallListener(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        FrameLayout frameLayout =
                (FrameLayout) holder.itemView.findViewById(R.id.fl_adplaceholder);

        NativeAppInstallAdView adView = (NativeAppInstallAdView) holder.inflater
                .inflate(R.layout.native_layout_installed, null);

        holder.populateInstallAd(appInstallAd, adView);
        // Clearing first keeps a rebound row from stacking an earlier ad beside the new one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
