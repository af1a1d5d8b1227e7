/*
 * Parcelable.Creator that rebuilds a UserVerifiedMediaResponse from a Parcel through its Parcel
 * constructor and allocates UserVerifiedMediaResponse arrays of the requested size.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

final class UserVerifiedMediaResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new UserVerifiedMediaResponse(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserVerifiedMediaResponse[size];
    }
}
