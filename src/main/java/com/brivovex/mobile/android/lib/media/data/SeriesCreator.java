/*
 * Android Parcelable creator that rebuilds a Series through its (Parcel, byte) constructor and
 * allocates typed Series arrays.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeriesCreator implements Parcelable.Creator<Series> {

	@Override
	public final Series createFromParcel(Parcel source) {
		return new Series(source, (byte) 0);
	}

	@Override
	public final Series[] newArray(int size) {
		return new Series[size];
	}
}
