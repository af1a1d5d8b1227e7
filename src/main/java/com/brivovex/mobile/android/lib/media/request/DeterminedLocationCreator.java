/*
 * Parcelable.Creator that rebuilds a DeterminedLocation from a Parcel through its Parcel
 * constructor and allocates DeterminedLocation arrays of the requested size.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

final class DeterminedLocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new DeterminedLocation(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeterminedLocation[size];
    }
}
