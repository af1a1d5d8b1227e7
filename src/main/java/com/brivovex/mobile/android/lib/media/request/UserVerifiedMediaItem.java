/*
 * Parses a verified media item: its URL, the nested MediaItem, an authorization status and a
 * blackout type, plus a raw blackout label. When the top-level label is not NOT_BLACKED_OUT, the
 * first entry of a nested "blackedOutStatus" array refines the type. The parcel stores the two
 * enums by ordinal, and the parcel constructor reads fields in the same order they are written.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.media.data.AuthorizationStatus;
import com.brivovex.mobile.android.lib.media.data.BlackoutType;

public class UserVerifiedMediaItem implements Parcelable, Serializable {

	public static final Creator CREATOR = new UserVerifiedMediaItemCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.url);
		// Each enum is written as its ordinal, with -1 for null, and read back through
		// values()[ordinal]. Reordering AuthorizationStatus or BlackoutType constants therefore
		// changes what an existing parcel decodes to.
		dest.writeInt(this.authStatus == null ? -1 : this.authStatus.ordinal());
		dest.writeInt(this.blackoutStatus == null ? -1 : this.blackoutStatus.ordinal());
		dest.writeParcelable(this.mediaItem, 0);
	}

	public String url;
	/**
	 * These defaults apply only until the JSON constructor assigns the values from fromStatus and
	 * fromLabel.
	 */
	AuthorizationStatus authStatus = AuthorizationStatus.UNKNOWN_STATUS;
	BlackoutType blackoutStatus = BlackoutType.NOT_BLACKED_OUT;
	String blackedOutStatus;
	public MediaItem mediaItem;

	public UserVerifiedMediaItem(JSONObject json) {

		this.mediaItem = new MediaItem(json.optJSONObject("media_item"));

		this.url = json.optString("url");

		this.authStatus = AuthorizationStatus.fromStatus(json.optString("auth_status"));

		this.blackoutStatus = BlackoutType.fromLabel(json.optString("blackout_status"));

		// The refinement runs only when "blackout_status" is also a JSON object; its first
		// "blackedOutStatus" entry becomes the raw label, and when that array is non-empty it also
		// becomes the blackout type.
		if (BlackoutType.NOT_BLACKED_OUT != blackoutStatus) {
			if (json.optJSONObject("blackout_status") != null) {
				JSONArray blackedOutArray = json.optJSONObject("blackout_status").optJSONArray("blackedOutStatus");
				// A missing array leaves the raw label null and keeps the type from the first
				// label lookup.
				blackedOutStatus = blackedOutArray != null ? blackedOutArray.optString(0) : null;
				if (blackedOutArray != null && blackedOutArray.length() > 0) {
					this.blackoutStatus = BlackoutType.fromLabel(blackedOutStatus);
				}
			}
		}

	}

	UserVerifiedMediaItem(Parcel in) {
		this.url = in.readString();
		int val = in.readInt();
		// -1 restores null, matching the marker written in writeToParcel.
		this.authStatus = val == -1 ? null : AuthorizationStatus.values()[val];
		val  = in.readInt();
		this.blackoutStatus = val == -1 ? null : BlackoutType.values()[val];
		this.mediaItem = in.readParcelable(MediaItem.class.getClassLoader());
	}

	UserVerifiedMediaItem(Parcel in, byte unused) {
		this(in);
	}
	
}
