/*
 * Parcelable.Creator that rebuilds a SessionInfo from a Parcel through its Parcel constructor and
 * allocates SessionInfo arrays of the requested size.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

final class SessionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new SessionInfo(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionInfo[size];
    }
}
