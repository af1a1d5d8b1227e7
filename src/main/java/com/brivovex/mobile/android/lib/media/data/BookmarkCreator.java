/*
 * Android Parcelable creator that rebuilds a Bookmark through its package-level (Parcel, byte)
 * constructor, passing a zero byte.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

final class BookmarkCreator implements Parcelable.Creator<Bookmark> {

	@Override
	public final Bookmark createFromParcel(Parcel source) {
		return new Bookmark(source, (byte) 0);
	}

	@Override
	public final Bookmark[] newArray(int size) {
		return new Bookmark[size];
	}
}
