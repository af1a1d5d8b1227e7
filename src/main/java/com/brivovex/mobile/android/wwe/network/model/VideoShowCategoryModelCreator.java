/*
 * Recreates VideoShowCategoryModel instances from a Parcel for its CREATOR field, and allocates
 * typed arrays for unparcelling.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoShowCategoryModelCreator implements Parcelable.Creator {
	
	@Override
	public Object createFromParcel(Parcel in) {
		return new VideoShowCategoryModel(in);
	}

    @Override
    public Object[] newArray(int size) {
        return new VideoShowCategoryModel[size];
    }

}
