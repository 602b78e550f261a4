package app.feed.ui2;

/**
 * Registered by populateInstallAd. Its override only calls the superclass.
 */
class VideoLifecycleListener extends com.google.android.gms.ads.l.a_2 {

    final AdViewHolder holder;

    VideoLifecycleListener(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        super.a();
    }
}
