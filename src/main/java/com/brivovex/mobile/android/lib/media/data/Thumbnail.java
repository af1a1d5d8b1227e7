package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One thumbnail of a series: its scenario (size type, such as "44" or "288x160") and its image
 * URL.
 */
public class Thumbnail implements Parcelable {

	public static final Parcelable.Creator<Thumbnail> CREATOR = new ThumbnailCreator();

	public String type;
	public String url;

	public Thumbnail(String type, String url) {
		this.type = type;
		this.url = url;
	}

	Thumbnail(Parcel in, byte unused) {
		this.type = in.readString();
		this.url = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		dest.writeString(this.url);
	}
}
