/*
 * Orders show items by endDate, latest first, for use in sorting. Any pair where either side is
 * not a VideoShowItemModel compares as equal.
 */
package com.brivovex.mobile.android.lib.media.data;

import java.util.Comparator;

public final class AirDateComparator implements Comparator<Object> {
	
	@Override
	public int compare(Object first, Object second) {
		int result = 0;
		if (first instanceof VideoShowItemModel && second instanceof VideoShowItemModel) {
			VideoShowItemModel vm1 = (VideoShowItemModel) first;
			VideoShowItemModel vm2 = (VideoShowItemModel) second;
			
			long date1 = vm1.endDate.getTimeInMillis();
			long date2 = vm2.endDate.getTimeInMillis();

			// For example, date1 = 300 and date2 = 100 gives -1, so first sorts ahead of second.
			if (date2 < date1) {
				result = -1;
			}else if (date2 > date1) {
				result = 1;
			}

		}
		return result;
	}
}
