package com.home.mohit.quotes.Gallery;

/**
 * Registered on each new interstitial. d calls b on the activity's current interstitialAd, which
 * is replaced on every twelfth page.
 */
class InterstitialCloseListener extends com.google.android.gms.ads.b_2 {

	final PageChangeListener pageListener;

	InterstitialCloseListener(PageChangeListener pageListener) {
		this.pageListener = pageListener;
	}

	@Override
	public void d() {
		pageListener.activity.interstitialAd.b();
	}

}
