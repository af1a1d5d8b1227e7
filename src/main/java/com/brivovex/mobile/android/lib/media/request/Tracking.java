/*
 * Wraps an optional Conviva built from the same JSON object and parcels it as a nested Parcelable,
 * loaded back with Conviva's class loader.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class Tracking implements Parcelable, Serializable {

	public static final Creator CREATOR = new TrackingCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.conviva, 0);
	}

	public Conviva conviva;


	public Tracking(JSONObject json) {
		// A Conviva is created only when "trackingAttributes" is a JSON array; otherwise conviva
		// stays null, and writeParcelable and readParcelable carry that null through the parcel.
		boolean isTrackingObjectNull = json.optJSONArray("trackingAttributes") != null ? false : true;
		conviva = isTrackingObjectNull ? null : new Conviva(json);
	}

	Tracking(Parcel in) {
		this.conviva = in.readParcelable(Conviva.class.getClassLoader());
	}

	Tracking(Parcel in, byte unused) {
		this(in);
	}
	
}
