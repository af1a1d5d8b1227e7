package com.brivovex.mobile.android.lib.media.data;

import java.util.Comparator;

public final class AirDateComparator implements Comparator<Object> {
	
	@Override
	public int compare(Object obj1, Object obj2) {
		int result = 0;
		if (obj1 instanceof VideoShowItemModel && obj2 instanceof VideoShowItemModel) {
			VideoShowItemModel vm1 = (VideoShowItemModel) obj1;
			VideoShowItemModel vm2 = (VideoShowItemModel) obj2;
			
			long date1 = vm1.endDate.getTimeInMillis();
			long date2 = vm2.endDate.getTimeInMillis();

			if (date2 < date1) {
				result = -1;
			}else if (date2 > date1) {
				result = 1;
			}

		}
		return result;
	}
}
