/*
 * Backs VideoSectionModel.CREATOR by calling its Parcel constructor, and allocates
 * VideoSectionModel arrays when Android unparcels lists.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoSectionModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new VideoSectionModel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new VideoSectionModel[size];
    }

}
