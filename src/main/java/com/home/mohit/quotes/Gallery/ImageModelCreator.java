/*
 * Rebuilds ImageModel objects and arrays from parcels; this is how the "data" extra reaches
 * DetailActivity.
 */
package com.home.mohit.quotes.Gallery;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageModelCreator implements Parcelable.Creator<ImageModel> {
	@Override
	public ImageModel createFromParcel(Parcel in) {
		return new ImageModel(in);
	}

	@Override
	public ImageModel[] newArray(int size) {
		return new ImageModel[size];
	}
}
