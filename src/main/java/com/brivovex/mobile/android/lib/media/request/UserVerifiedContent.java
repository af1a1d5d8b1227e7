/*
 * Parses one content entry: its id and type, the first user-verified media item, the first
 * tracking entry, and a name/value map of domain attributes. writeToParcel writes contentId, type,
 * mediaItem and tracking in that order, and the parcel constructor reads them back in the same
 * order.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserVerifiedContent implements Parcelable, Serializable {
	
	public static final Creator CREATOR = new UserVerifiedContentCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.contentId);
		dest.writeString(this.type);
		dest.writeParcelable(this.mediaItem, 0);
		dest.writeParcelable(this.tracking, 0);
	}

	public String contentId;
	private String type;
	private Map domainSpecificAttributes;
	public UserVerifiedMediaItem mediaItem;
	public Tracking tracking;

	public UserVerifiedContent(JSONObject json) {

		contentId = json.optString("content_id");
		type = json.optString("type");

		JSONArray userVerifiedMediaItemArray = json.optJSONArray("user_verified_media_item");
		// Only the first array element is parsed; a missing or empty array leaves mediaItem null.
		if (userVerifiedMediaItemArray != null && userVerifiedMediaItemArray.length() > 0) {
			mediaItem = new UserVerifiedMediaItem(userVerifiedMediaItemArray.optJSONObject(0));
		}

		JSONArray trackingArray = json.optJSONArray("tracking");
		if (trackingArray != null && trackingArray.length() > 0) {
			// As with the media item, only the first tracking entry is used, and tracking stays
			// null when the array is missing or empty.
			tracking = new Tracking(trackingArray.optJSONObject(0));

		}

		// The map is always created, so it is empty rather than null when the array is absent; a
		// name that repeats keeps its last value.
		domainSpecificAttributes = new HashMap();

		JSONArray domainAttrArray = json.optJSONArray("domain_specific_attributes");
		if (domainAttrArray != null && domainAttrArray.length() > 0) {
			for (int i = 0; i < domainAttrArray.length(); i++) {
				JSONObject obj = domainAttrArray.optJSONObject(i);
				domainSpecificAttributes.put(obj.optString("name"), obj.optString("value"));
			}
		}

	}

	UserVerifiedContent(Parcel in) {
		this.contentId = in.readString();
		this.type = in.readString();
		this.mediaItem = in.readParcelable(UserVerifiedMediaItem.class.getClassLoader());
		this.tracking = in.readParcelable(Tracking.class.getClassLoader());
	}

	UserVerifiedContent(Parcel in, byte unused) {
		this(in);
	}
	
}
