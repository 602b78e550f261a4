/*
 * Holds one image's title and URL and passes them between activities as a Parcelable.
 * writeToParcel and the Parcel constructor must keep title before url, because ImageModelCreator
 * rebuilds instances through that constructor.
 */
package com.home.mohit.quotes.Gallery;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageModel implements Parcelable {

	String title, url;

	public ImageModel() {

	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(title);
			dest.writeString(url);
	}

	protected ImageModel(Parcel in) {
		title = in.readString();
		url = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ImageModel> CREATOR = new ImageModelCreator();

}
