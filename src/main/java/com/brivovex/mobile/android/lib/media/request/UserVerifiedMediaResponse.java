/*
 * Top level of the parsed media-auth reply: each known key, when present, fills one field, and
 * nested objects are built by their own constructors. writeToParcel writes the three nested
 * Parcelables, then the session key, status code and message, and the parcel constructor reads
 * them in that same order.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class UserVerifiedMediaResponse implements Parcelable, Serializable {

	public static final Creator CREATOR = new UserVerifiedMediaResponseCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.userVerifiedEvent, 0);
		dest.writeParcelable(this.determinedLocation, 0);
		dest.writeParcelable(this.partnerSessionInfo, 0);
		dest.writeString(this.sessionKey);
		dest.writeInt(this.statusCode);
		dest.writeString(this.statusMessage);
	}

	public UserVerifiedEvent userVerifiedEvent;
	public DeterminedLocation determinedLocation;
	public PartnerSessionInfo partnerSessionInfo;
	public String sessionKey;
	public int statusCode;
	public String statusMessage;

	public UserVerifiedMediaResponse(JSONObject json) {

		// parseResponse catches this exception and reports it as a StreamResult.
		if (json == null)
			throw new IllegalArgumentException("Data does not exist");

		// Only the first element of the "user_verified_event" array is parsed.
		if (json.has("user_verified_event")) {
			this.userVerifiedEvent = new UserVerifiedEvent(json.optJSONArray("user_verified_event").optJSONObject(0));
		}
		if (json.has("determined_location")) {
			this.determinedLocation = new DeterminedLocation(json.optJSONObject("determined_location"));
		}

		if (json.has("partner_session_info")) {
			this.partnerSessionInfo = new PartnerSessionInfo(json.optJSONObject("partner_session_info"));
		}

		if (json.has("session_key")) {
			this.sessionKey = json.optString("session_key");
		}

		// When status_code is absent, statusCode stays 0, which parseResponse does not treat as
		// success; only 1 is accepted.
		if (json.has("status_code")) {
			this.statusCode = json.optInt("status_code");
		}

		if (json.has("status_message")) {
			this.statusMessage = json.optString("status_message");
		}
	}

	UserVerifiedMediaResponse(Parcel in) {
		this.userVerifiedEvent = in.readParcelable(UserVerifiedEvent.class.getClassLoader());
		this.determinedLocation = in.readParcelable(DeterminedLocation.class.getClassLoader());
		this.partnerSessionInfo = in.readParcelable(PartnerSessionInfo.class.getClassLoader());
		this.sessionKey = in.readString();
		this.statusCode = in.readInt();
		this.statusMessage = in.readString();
	}

	UserVerifiedMediaResponse(Parcel in, byte unused) {
		this(in);
	}
	
}
