/*
 * Android Parcelable creator that rebuilds a VideoShowItemModel through its protected Parcel
 * constructor, which reads the parent layout.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoShowItemModelCreator implements Parcelable.Creator<VideoShowItemModel> {

	@Override
	public final VideoShowItemModel createFromParcel(Parcel source) {
		return new VideoShowItemModel(source);
	}

	@Override
	public final VideoShowItemModel[] newArray(int size) {
		return new VideoShowItemModel[size];
	}
}
