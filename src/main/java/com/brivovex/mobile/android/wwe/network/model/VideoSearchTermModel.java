/*
 * Holds a search term (label, value and type) parsed from a JSON body and passed between
 * components as a Parcelable. parseKeywords reads the "keywords" array and hands it to
 * parseTermArray, which builds one term per element. writeToParcel and the Parcel constructor must
 * keep the same three-string order.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Model for searching for content
 */
public class VideoSearchTermModel implements Parcelable {
    public String displayName = "", value = "", type = "";

    public VideoSearchTermModel() {
    }

    public VideoSearchTermModel(String displayName, String value, String type) {
        this.displayName = displayName;
        this.value = value;
        this.type = type;
    }

    @Override
    public String toString() {
        // Returns only displayName, so wherever the term is turned into text, only its label
        // appears.
        return displayName;
    }

    /**
     * Parse the JSON and build up the array of search terms
     */
    private static List parseTermArray(JSONArray jArray) {
        List retval = new ArrayList();

        if (jArray != null) {
            int arrLength = jArray.length();

            for (int i = 0; i < arrLength; i++) {
                try {
                    // An element that is not an object throws and is skipped, so the list can be
                    // shorter than the array; missing keys become empty strings.
                    JSONObject obj = jArray.getJSONObject(i);
                    VideoSearchTermModel item = new VideoSearchTermModel();

                    item.displayName = obj.optString("displayName");
                    item.value = obj.optString("value");
                    item.type = obj.optString("type");

                    retval.add(item);
                } catch (JSONException e) {
                    Logger.logResume();
                    e.printStackTrace();
                }
            }
        }

        return retval;
    }

    /**
     * Parse the list of search terms from the JSON body
     */
    public static List parseKeywords(JSONObject obj) {
        List retval = new ArrayList();

        // A null obj or a missing or non-array "keywords" value lands in the catch and yields an
        // empty list.
        try {
            JSONArray jArray = obj.getJSONArray("keywords");

            retval = parseTermArray(jArray);
        } catch (Exception e) {
            Logger.logi();
        }

        return retval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order displayName, value, type must match the reads in the Parcel constructor.
        dest.writeString(this.displayName);
        dest.writeString(this.value);
        dest.writeString(this.type);
    }

    protected VideoSearchTermModel(Parcel in) {
        this.displayName = in.readString();
        this.value = in.readString();
        this.type = in.readString();
    }

     public static final Creator CREATOR = new VideoSearchTermModelCreator();
}
