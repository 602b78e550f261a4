/*
 * Acts on the option picked in the long-press dialog, taking the list index as the choice. Index 0
 * shares and index 1 sets the wallpaper for the fragment's imageUrl through shareOrSetWallpaper,
 * and index 2 opens a store search.
 */
package com.home.mohit.quotes.Gallery;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.home.mohit.quotes.utilities.ImageAction;

class OptionsDialogListener implements DialogInterface.OnClickListener {

	final ImageLongClickListener owner;

	OptionsDialogListener(ImageLongClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
			case 0:
				// The event is logged after the call returns, even when a permission request
				// stopped the action.
				DetailActivity.shareOrSetWallpaper(owner.fragment.imageUrl, ImageAction.SHARE);
				DetailActivity.logSelectContent("Share Wallpaper From options");
				break;
			case 1:
				DetailActivity.shareOrSetWallpaper(owner.fragment.imageUrl, ImageAction.WALLPAPER);
				DetailActivity.logSelectContent("Set Wallpaper From options");
				break;
			case 2:
				Intent intent = new Intent(Intent.ACTION_VIEW);
				DetailActivity.logSelectContent("More Apps From Options");
				intent.setData(Uri.parse("market://search?q=pub:Example Publisher"));
				owner.fragment.startActivity(intent);
				break;
		}
	}
}
