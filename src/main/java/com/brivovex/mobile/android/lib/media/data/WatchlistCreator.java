package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Android Parcelable creator that rebuilds a Watchlist through its package-level (Parcel, byte)
 * constructor and allocates typed Watchlist arrays.
 */
final class WatchlistCreator implements Parcelable.Creator<Watchlist> {

	@Override
	public final Watchlist createFromParcel(Parcel source) {
		return new Watchlist(source, (byte) 0);
	}

	@Override
	public final Watchlist[] newArray(int size) {
		return new Watchlist[size];
	}
}
