/*
 * Android Parcelable creator that rebuilds a VideoContentDescriptor through its (Parcel, byte)
 * constructor, passing zero, and allocates typed VideoContentDescriptor arrays on request.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoContentDescriptorCreator implements Parcelable.Creator<VideoContentDescriptor> {

	@Override
	public final VideoContentDescriptor createFromParcel(Parcel source) {
		return new VideoContentDescriptor(source, (byte) 0);
	}

	@Override
	public final VideoContentDescriptor[] newArray(int size) {
		return new VideoContentDescriptor[size];
	}
}
