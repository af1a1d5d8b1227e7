/*
 * Rebuilds VideoMetaDataModel objects from a Parcel through their Parcel constructor, and
 * allocates VideoMetaDataModel arrays for Android unparcelling.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoMetaDataModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new VideoMetaDataModel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new VideoMetaDataModel[size];
    }

}
