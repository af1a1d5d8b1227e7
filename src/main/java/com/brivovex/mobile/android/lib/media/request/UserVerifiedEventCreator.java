/*
 * Parcelable.Creator that rebuilds a UserVerifiedEvent from a Parcel through its Parcel
 * constructor and allocates UserVerifiedEvent arrays of the requested size.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

final class UserVerifiedEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new UserVerifiedEvent(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserVerifiedEvent[size];
    }
}
