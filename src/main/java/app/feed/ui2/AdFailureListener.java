/*
 * Ad listener attached to native ad loads in AdViewHolder; its load-failure callback does nothing.
 */
package app.feed.ui2;

import com.google.android.gms.ads.AdListener;

class AdFailureListener extends AdListener {

    final AdViewHolder holder;

    AdFailureListener(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Load failures are ignored.
    }

}
