/*
 * Parcelable.Creator that rebuilds a UserVerifiedMediaItem from a Parcel through its Parcel
 * constructor and allocates arrays of the requested size.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

final class UserVerifiedMediaItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new UserVerifiedMediaItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserVerifiedMediaItem[size];
    }
}
