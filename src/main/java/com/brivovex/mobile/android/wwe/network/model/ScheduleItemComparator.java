package com.brivovex.mobile.android.wwe.network.model;

import java.util.Comparator;

public final class ScheduleItemComparator implements Comparator {
	
	@Override
	public int compare(Object i1, Object i2) {
		int result = 0;
		if ( i1 instanceof VideoScheduleItemModel && i2 instanceof VideoScheduleItemModel ) {
			
			VideoScheduleItemModel s1 = (VideoScheduleItemModel) i1;
			VideoScheduleItemModel s2 = (VideoScheduleItemModel) i2;
			long startTime1 = s1.expirationDate.getTimeInMillis();
			long startTime2 = s2.expirationDate.getTimeInMillis();
			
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
