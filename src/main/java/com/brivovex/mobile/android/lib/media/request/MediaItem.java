/*
 * Holds a media item's type, state, login and auth flags and playback scenario taken from JSON. It
 * parcels them with the two booleans stored as single bytes between the strings.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class MediaItem implements Parcelable, Serializable {

	public static final Creator CREATOR = new MediaItemCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		dest.writeString(this.state);
		// Each boolean becomes a 1 or 0 byte, and the parcel constructor treats any non-zero byte
		// as true, so the two bytes must keep their order on both sides.
		dest.writeByte((byte) (this.loginRequired ? 1 : 0));
		dest.writeByte(this.authRequired ? (byte) 1 : 0);
		dest.writeString(this.playbackScenario);
	}

	private String type;
	public String state;
	private boolean loginRequired;
	private boolean authRequired;
	private String playbackScenario;

	public MediaItem(JSONObject json) {

		// Each key is tested with has, so a key that is absent leaves its field null or false
		// instead of taking the opt method's fallback value.
		if (json.has("type")) {
			this.type = json.optString("type");
		}
		if (json.has("state")) {
			this.state = json.optString("state");
		}
		if (json.has("login_required")) {
			this.loginRequired = json.optBoolean("login_required");
		}
		if (json.has("auth_required")) {
			this.authRequired = json.optBoolean("auth_required");
		}
		if (json.has("playback_scenario")) {
			this.playbackScenario = json.optString("playback_scenario");
		}

	}

	MediaItem(Parcel in) {
		this.type = in.readString();
		this.state = in.readString();
		this.loginRequired = in.readByte() != 0;
		this.authRequired = in.readByte() != 0;
		this.playbackScenario = in.readString();
	}

	MediaItem(Parcel in, byte unused) {
		this(in);
	}
	
}
