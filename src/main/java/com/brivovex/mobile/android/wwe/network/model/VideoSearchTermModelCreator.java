/*
 * Rebuilds VideoSearchTermModel objects from a Parcel through their Parcel constructor, and
 * allocates VideoSearchTermModel arrays for Android's Parcelable machinery.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoSearchTermModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new VideoSearchTermModel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new VideoSearchTermModel[size];
    }

}
