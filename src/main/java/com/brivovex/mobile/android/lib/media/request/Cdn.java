/*
 * Holds a CDN id and name and carries them across Android parcels; CdnCreator rebuilds an instance
 * by reading the two strings in the same order writeToParcel writes them.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

public class Cdn implements Parcelable {

	public static final Parcelable.Creator CREATOR = new CdnCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.cdnId);
		dest.writeString(this.cdnName);
	}

	String cdnId;
	String cdnName;

	Cdn(Parcel in) {
		cdnId = in.readString();
		cdnName = in.readString();
	}

	Cdn(Parcel in, byte unused) {
		this(in);
	}
	
}
