package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A show list entry that is a collection rather than a show.
 */
public class VideoCollectionCategoryModel extends VideoShowCategoryModel {

    public static final Parcelable.Creator CREATOR = new VideoCollectionCategoryModelCreator();

    public VideoCollectionCategoryModel() {
        super();
    }

    protected VideoCollectionCategoryModel(Parcel in) {
        super(in);
    }
}
