/*
 * Parcelable.Creator that rebuilds a MediaItem from a Parcel through its Parcel constructor and
 * allocates MediaItem arrays of the requested size.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new MediaItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaItem[size];
    }
}
