/*
 * Android Parcelable creator that rebuilds a VideoAssetModel through its single-argument Parcel
 * constructor, which takes no byte, and allocates typed arrays.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoAssetModelCreator implements Parcelable.Creator<VideoAssetModel> {

	@Override
	public final VideoAssetModel createFromParcel(Parcel source) {
		return new VideoAssetModel(source);
	}

	@Override
	public final VideoAssetModel[] newArray(int size) {
		return new VideoAssetModel[size];
	}
}
