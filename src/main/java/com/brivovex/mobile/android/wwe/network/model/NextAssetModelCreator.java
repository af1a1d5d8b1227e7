/*
 * Recreates NextAssetModel instances from a Parcel via its Parcel constructor, and allocates
 * NextAssetModel arrays for Android unparcelling.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NextAssetModelCreator implements Parcelable.Creator {
	
	@Override
	public Object createFromParcel(Parcel in) {
		return new NextAssetModel(in);
	}

    @Override
    public Object[] newArray(int size) {
        return new NextAssetModel[size];
    }

}
