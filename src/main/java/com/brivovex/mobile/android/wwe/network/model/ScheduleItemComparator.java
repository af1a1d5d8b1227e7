/*
 * Orders VideoScheduleItemModel objects by startTime in milliseconds, earliest first;
 * EventGrouper.sortByTime relies on it before grouping items by day.
 */
package com.brivovex.mobile.android.wwe.network.model;

import java.util.Comparator;

public final class ScheduleItemComparator implements Comparator {
	
	@Override
	public int compare(Object first, Object second) {
		int result = 0;
		// When either argument is not a VideoScheduleItemModel, the pair counts as equal and keeps
		// result 0.
		if ( first instanceof VideoScheduleItemModel && second instanceof VideoScheduleItemModel ) {
			
			VideoScheduleItemModel item1 = (VideoScheduleItemModel) first;
			VideoScheduleItemModel item2 = (VideoScheduleItemModel) second;
			long startTime1 = item1.startTime.getTimeInMillis();
			long startTime2 = item2.startTime.getTimeInMillis();
			
			if ( startTime1 < startTime2 ) {
				result = -1;
			} else if ( startTime1 > startTime2 ) {
				result = 1;
			} else {
				result = 0;
			}
		}
		
		return result;
	}
}
