/*
 * Parcelable record of a list position, an optional timestamp, a show item and a series.
 * writeToParcel and the private Parcel constructor must keep the same order: int, boxed Long, show
 * item, series.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Watchlist implements Parcelable {
	public static final Parcelable.Creator<Watchlist> CREATOR = new WatchlistCreator();
	int position;
	Long timestamp;
	VideoShowItemModel showItem;
	Series series;
	
	private Watchlist(Parcel in) {
		position = in.readInt();
		// readValue pairs with writeValue, so a null timestamp survives the round trip.
		timestamp = (Long) in.readValue(Long.class.getClassLoader());
		showItem = (VideoShowItemModel) in.readParcelable(VideoShowItemModel.class.getClassLoader());
		series = (Series) in.readParcelable(Series.class.getClassLoader());
	}

	/**
	 * The creator uses this package-level entry; the byte is ignored and the call delegates to the
	 * private constructor.
	 */
	Watchlist(Parcel in, byte marker) {
		this(in);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(position);
		out.writeValue(timestamp);
		out.writeParcelable(showItem, flags);
		out.writeParcelable(series, 0);
	}

}
