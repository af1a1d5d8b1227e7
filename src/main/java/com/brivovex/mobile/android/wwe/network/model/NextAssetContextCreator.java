/*
 * Rebuilds NextAssetModel.Context objects from a Parcel through their Parcel constructor, and
 * makes typed arrays of them for Android's Parcelable machinery.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NextAssetContextCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new NextAssetModel.Context(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new NextAssetModel.Context[size];
    }

}
