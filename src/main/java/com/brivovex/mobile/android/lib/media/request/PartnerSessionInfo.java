package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The partner session info of a media response, kept as the JSON the server sent (null when it
 * sent none).
 */
public class PartnerSessionInfo implements Parcelable, Serializable {

	public static final Creator CREATOR = new PartnerSessionInfoCreator();

	String json;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.json);
	}

	public PartnerSessionInfo(JSONObject json) {
		this.json = json != null ? json.toString() : null;
	}

	PartnerSessionInfo(Parcel in) {
		this.json = in.readString();
	}
}
