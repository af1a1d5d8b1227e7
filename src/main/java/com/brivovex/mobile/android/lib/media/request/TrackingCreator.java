/*
 * Parcelable.Creator that rebuilds a Tracking from a Parcel through its Parcel constructor and
 * allocates Tracking arrays of the requested size.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

final class TrackingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new Tracking(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tracking[size];
    }
}
