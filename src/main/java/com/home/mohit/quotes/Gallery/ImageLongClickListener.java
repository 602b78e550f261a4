/*
 * Builds the options dialog shown when a detail image is long-pressed. The four list entries reach
 * OptionsDialogListener by index, and the cancel button reaches CancelDialogListener. Both
 * listeners hold this object so they can reach the fragment whose imageUrl is acted on.
 */
package com.home.mohit.quotes.Gallery;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.home.mohit.quotes.utilities.AppUtils;

class ImageLongClickListener implements View.OnLongClickListener {

	final DetailActivity.ImageFragment fragment;

	ImageLongClickListener(DetailActivity.ImageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onLongClick(View view) {
		AlertDialog.Builder builderSingle = new AlertDialog.Builder(AppUtils.appContext);
		builderSingle.setTitle("Options");

		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(AppUtils.appContext, android.R.layout.simple_list_item_1);
		arrayAdapter.add("Share Image");
		arrayAdapter.add("Set As Wallpaper");
		arrayAdapter.add("More Apps");
		arrayAdapter.add("Like Us on Fb");

		builderSingle.setNegativeButton("cancel", new CancelDialogListener(this));
		builderSingle.setAdapter(arrayAdapter, new OptionsDialogListener(this));

		builderSingle.show();

		// Returning false reports the long press as not consumed.
		return false;
	}
}
