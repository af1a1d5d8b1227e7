/*
 * Wraps a PartnerSessionInfo and parcels it as a nested Parcelable, reading it back with
 * PartnerSessionInfo's class loader; SessionInfoCreator, exposed as CREATOR, builds instances from
 * parcels.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionInfo implements Parcelable {

	public static final Creator CREATOR = new SessionInfoCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.partnerSessionInfo, 0);
	}

	PartnerSessionInfo partnerSessionInfo;

	SessionInfo(Parcel in) {
		this.partnerSessionInfo = in.readParcelable(PartnerSessionInfo.class.getClassLoader());
	}

	SessionInfo(Parcel in, byte unused) {
		this(in);
	}
	
}
