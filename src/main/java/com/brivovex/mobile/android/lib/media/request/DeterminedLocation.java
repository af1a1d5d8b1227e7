/*
 * Holds a postal code and country code read from JSON, accepting either hyphenated or underscored
 * key spellings, and parcels them as two strings that the parcel constructor reads back in the
 * same order.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class DeterminedLocation implements Parcelable, Serializable {

	public static final Creator CREATOR = new DeterminedLocationCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.postalCode);
		dest.writeString(this.countryCode);
	}

	String postalCode;
	String countryCode;

	public DeterminedLocation(JSONObject json) {
		// The hyphenated key wins when its value is non-empty; otherwise the underscored key is
		// used. For example, {"postal_code":"12345"} yields "12345" because "postal-code" is
		// absent.
		this.postalCode = !TextUtils.isEmpty(json.optString("postal-code")) ? json.optString("postal-code") : json.optString("postal_code");
		this.countryCode = !TextUtils.isEmpty(json.optString("country-code")) ? json.optString("country-code") : json.optString("country_code");
	}

	DeterminedLocation(Parcel in) {
		this.postalCode = in.readString();
		this.countryCode = in.readString();
	}

	DeterminedLocation(Parcel in, byte unused) {
		this(in);
	}
	
}
