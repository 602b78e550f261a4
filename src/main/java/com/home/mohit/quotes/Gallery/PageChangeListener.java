/*
 * Keeps DetailActivity in step with the pager. On each page selection it clears the wallpaper
 * flag, deletes a leftover image file, records the position, and points imageUrl and the title at
 * the new page. Every twelfth page it also loads an interstitial, which InterstitialShowListener
 * shows once loaded.
 */
package com.home.mohit.quotes.Gallery;

import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import java.io.File;

class PageChangeListener implements ViewPager.OnPageChangeListener {

	final DetailActivity activity;

	PageChangeListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {


	}

	@Override
	public void onPageSelected(int position) {
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera" + "/image.jpg");
		DetailActivity.wallpaperAdded = false;
		if (file.exists()) {
			file.delete();
		}
		DetailActivity.currentPosition = position;

		// Pages 12, 24, 36 and so on load an ad; page 0 is excluded because 0 % 12 is also 0.
		if (position % 12 == 0 && (position != 0)) {

			activity.tracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("Ad Opened interstitial wallpaper").build());

			// Each time, a new ad object replaces the one in the activity's field.
			activity.interstitialAd = new InterstitialAd(AppUtils.appContext);
			activity.interstitialAd.setAdUnitId(activity.getResources().getString(R.string.interstitial_ad_unit_id));

			AdRequest.Builder builder = new AdRequest.Builder();
			builder.addTestDevice("CA7EEE341F62D670C3BA32FA07DB5495");
			AdRequest adRequest = builder.build();
			activity.interstitialAd.setAdListener(new InterstitialShowListener(this));

			activity.interstitialAd.loadAd(adRequest);
		}

		// The position indexes the same list the adapter was built from, so it is always within
		// range.
		activity.imageUrl = activity.images.get(position).getUrl();
		activity.setTitle(activity.images.get(position).getTitle());

	}

}
