/*
 * Closes the detail screen when the toolbar's back arrow is tapped, by running back handling and
 * then finish.
 */
package com.home.mohit.quotes.Gallery;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final DetailActivity activity;

	BackClickListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
		activity.finish();
	}
}
