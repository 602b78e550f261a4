/*
 * Handles the cancel button of the long-press options dialog by dismissing the dialog without
 * acting on the image.
 */
package com.home.mohit.quotes.Gallery;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	final ImageLongClickListener owner;

	CancelDialogListener(ImageLongClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
	}
}
