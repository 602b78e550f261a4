/*
 * Does the same as NativeAppInstallListener for native content ads, filling the inflated layout
 * through AdViewHolder.populateContentAd before it goes into the placeholder frame.
 */
package app.feed.ui2;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.gardanex.quotes.R;

class NativeContentListener implements NativeContentAd.OnContentAdLoadedListener {
    final AdViewHolder holder;

    NativeContentListener(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd contentAd) {
        FrameLayout frameLayout =
                (FrameLayout) holder.itemView.findViewById(R.id.fl_adplaceholder);
        NativeContentAdView adView = (NativeContentAdView) holder.inflater
                .inflate(R.layout.native_layout_content, null);
        holder.populateContentAd(contentAd, adView);
        // Any ad already in the frame is removed, so only the newest one is shown.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
