package app.feed.ui2;

/**
 * Passed to the loader in loadAds. On failure, the placeholder keeps whatever it already held.
 */
class AdFailureListener extends com.google.android.gms.ads.b_2 {

    final AdViewHolder holder;

    AdFailureListener(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(int i) {
        // Load failures are ignored.
    }

}
