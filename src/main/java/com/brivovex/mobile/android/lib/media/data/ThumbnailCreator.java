/*
 * Android Parcelable creator that rebuilds a Thumbnail through its (Parcel, byte) constructor and
 * allocates typed Thumbnail arrays on request.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ThumbnailCreator implements Parcelable.Creator<Thumbnail> {

	@Override
	public final Thumbnail createFromParcel(Parcel source) {
		return new Thumbnail(source, (byte) 0);
	}

	@Override
	public final Thumbnail[] newArray(int size) {
		return new Thumbnail[size];
	}
}
