/*
 * Parcelable.Creator that rebuilds a Conviva from a Parcel through its Parcel constructor and
 * allocates Conviva arrays of the requested size.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

final class ConvivaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new Conviva(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Conviva[size];
    }
}
