/*
 * Recreates VideoScheduleItemModel instances from a Parcel via their Parcel constructor, and
 * allocates typed arrays of them for Android unparcelling.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoScheduleItemModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new VideoScheduleItemModel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new VideoScheduleItemModel[size];
    }

}
