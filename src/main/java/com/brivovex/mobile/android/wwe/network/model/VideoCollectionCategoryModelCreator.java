/*
 * Recreates VideoCollectionCategoryModel instances from a Parcel through their Parcel constructor,
 * and allocates typed arrays of them for unparcelling.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoCollectionCategoryModelCreator implements Parcelable.Creator {
	
	@Override
	public Object createFromParcel(Parcel in) {
		return new VideoCollectionCategoryModel(in);
	}

    @Override
    public Object[] newArray(int size) {
        return new VideoCollectionCategoryModel[size];
    }

}
