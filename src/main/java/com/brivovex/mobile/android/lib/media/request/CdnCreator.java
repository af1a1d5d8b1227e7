/*
 * Parcelable factory for Cdn: createFromParcel hands the parcel to Cdn's parcel constructor, and
 * newArray allocates a typed Cdn array of the requested size.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

final class CdnCreator implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel in)
    {
        return new Cdn(in, (byte)0);
    }

    public final Object[] newArray(int size)
    {
        return new Cdn[size];
    }
}
