/*
 * Parses an event: its id and the entries of "user_verified_content", keeping the first entry as
 * userVerifiedContent and every entry in contents. writeToParcel writes eventId and
 * userVerifiedContent, and the parcel constructor reads them back in that order.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserVerifiedEvent implements Parcelable, Serializable {

	public static final Creator CREATOR = new UserVerifiedEventCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.eventId);
		dest.writeParcelable(this.userVerifiedContent, 0);
	}

	private String eventId;
	private List contents;
	public UserVerifiedContent userVerifiedContent;

	public UserVerifiedEvent(JSONObject json) {

		this.eventId = json.optString("event_id");

		contents = new ArrayList();

		JSONArray userVerifiedArray = json.optJSONArray("user_verified_content");
		// The first element is parsed twice, once here and once as contents[0], so the two are
		// separate objects with equal data.
		if (userVerifiedArray != null && userVerifiedArray.length() > 0) {
			this.userVerifiedContent = new UserVerifiedContent(userVerifiedArray.optJSONObject(0));

			for (int i = 0; i < userVerifiedArray.length(); i++) {
				contents.add(new UserVerifiedContent(userVerifiedArray.optJSONObject(i)));
			}

		}

	}

	UserVerifiedEvent(Parcel in) {
		this.eventId = in.readString();
		this.userVerifiedContent = in.readParcelable(UserVerifiedContent.class.getClassLoader());
	}

	UserVerifiedEvent(Parcel in, byte unused) {
		this(in);
	}
	
}
