/*
 * Parcelable.Creator that rebuilds a PartnerSessionInfo from a Parcel through its Parcel
 * constructor and allocates PartnerSessionInfo arrays of the requested size.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

final class PartnerSessionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new PartnerSessionInfo(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PartnerSessionInfo[size];
    }
}
