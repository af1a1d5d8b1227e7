package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A search keyword that names a show; it unparcels as this type.
 */
public class VideoShowKeywordModel extends VideoSearchTermModel {

    public static final Parcelable.Creator CREATOR = new VideoShowKeywordModelCreator();

    public VideoShowKeywordModel(String displayName, String value, String type) {
        super(displayName, value, type);
    }

    VideoShowKeywordModel(Parcel in) {
        super(in);
    }
}
