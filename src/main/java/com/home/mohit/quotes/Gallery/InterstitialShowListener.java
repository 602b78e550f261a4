package com.home.mohit.quotes.Gallery;

import com.google.android.gms.ads.AdListener;

/**
 * Registered on each new interstitial. Once it has loaded, it shows the activity's current
 * interstitialAd, which is replaced on every twelfth page.
 */
class InterstitialShowListener extends AdListener {

	final PageChangeListener pageListener;

	InterstitialShowListener(PageChangeListener pageListener) {
		this.pageListener = pageListener;
	}

	@Override
	public void onAdLoaded() {
		pageListener.activity.interstitialAd.show();
	}

}
