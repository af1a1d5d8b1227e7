/*
 * Builds tracking values from a JSON object's "trackingAttributes" array of name/value pairs,
 * copying selected keys into named fields and keeping every pair in attributes. writeToParcel
 * emits the thirteen string fields in a fixed order, then the map as a count followed by key/value
 * pairs. The parcel constructor reads back in exactly that order, so the two must change together.
 * ConvivaCreator, exposed as CREATOR, rebuilds instances from parcels.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Conviva implements Parcelable, Serializable {


    public Conviva (JSONObject json) {
        JSONArray array = json.optJSONArray("trackingAttributes");

        // Pairs are collected first and fields filled afterwards; a name that appears twice keeps
        // its later value, because put replaces the earlier one.
        Map map = new HashMap();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                map.put(obj.optString("name"), obj.optString("value"));
            }

            // The named fields are set only when the array exists; otherwise they stay null and
            // attributes keeps its empty initial map. For example, the "med" entry fills mediaType
            // and "c3.viewer.id" fills viewerId.
            this.fguid = (String) map.get("fguid");
            this.mediaType = (String) map.get("med");
            this.partnerId = (String) map.get("prt");
            this.state = (String) map.get("state");
            this.locationName = (String) map.get("locationName");
            this.contentId = (String) map.get("conid");
            this.pbs = (String) map.get("pbs");
            this.cdn = (String) map.get("cdn");
            this.cdnName = (String) map.get("cdnName");
            this.calendarId = (String) map.get("calid");
            this.assetName = (String) map.get("assetName");
            this.viewerId = (String) map.get("c3.viewer.id");

            // The map keeps all pairs, including names that have no dedicated field.
            this.attributes = map;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fguid);
        dest.writeString(this.mediaType);
        dest.writeString(this.partnerId);
        dest.writeString(this.state);
        dest.writeString(this.locationName);
        dest.writeString(this.contentId);
        dest.writeString(this.pbs);
        dest.writeString(this.cdn);
        dest.writeString(this.cdnName);
        dest.writeString(this.calendarId);
        dest.writeString(this.sessionId);
        dest.writeString(this.assetName);
        dest.writeString(this.viewerId);
        // The count goes before the pairs so the parcel constructor knows how many reads to make;
        // for example, 3 attributes write the int 3 and then six strings.
        dest.writeInt(this.attributes.size());
        for (Map.Entry<String, String> entry : ((Map<String, String>) this.attributes).entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }

    }

    public String fguid;
    public String mediaType;
    private String partnerId;
    public String state;
    private String locationName;
    private String contentId;
    public String pbs;
    public String cdn;
    private String cdnName;
    private String calendarId;
    private String sessionId;
    public String assetName;
    private String viewerId;
    /**
     * The initialiser runs before either constructor body, so the parcel constructor can put
     * entries into it directly.
     */
    public Map attributes = new HashMap();

    Conviva(Parcel in) {
        fguid = in.readString();
        mediaType = in.readString();
        partnerId = in.readString();
        state = in.readString();
        locationName = in.readString();
        contentId = in.readString();
        pbs = in.readString();
        cdn = in.readString();
        cdnName = in.readString();
        calendarId = in.readString();
        sessionId = in.readString();
        assetName = in.readString();
        viewerId = in.readString();
        // Mirrors the count-then-pairs layout written by writeToParcel.
        int size = in.readInt();
        for(int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            attributes.put(key, value);
        }
    }

    Conviva(Parcel in, byte unused) {
        this(in);
    }

    public static final Creator CREATOR = new ConvivaCreator();

}
