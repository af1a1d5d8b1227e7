/*
 * Rebuilds VideoShowKeywordModel objects from a Parcel through their Parcel constructor, and makes
 * typed arrays of them for unparcelling.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoShowKeywordModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new VideoShowKeywordModel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new VideoShowKeywordModel[size];
    }

}
