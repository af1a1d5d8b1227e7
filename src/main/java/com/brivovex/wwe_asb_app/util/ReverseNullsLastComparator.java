package com.brivovex.wwe_asb_app.util;

import com.brivovex.wwe_asb_app.model2.Dated;

import java.util.Comparator;

/** 
 * Special comparator to sort a list by date in reverse order, writing nulls to the END of the list. 
 **/
final class ReverseNullsLastComparator implements Comparator {
    ReverseNullsLastComparator(WatchListManager watchListManager) {
    }

    /**
     * Newest date first, and entries with a null date go after all dated ones. Two nulls compare
     * equal, so a stable sort keeps their order. Every element must be a Dated.
     */
    @SuppressWarnings("unchecked")
	@Override
    public final int compare(Object object1, Object object2) {
        // no NPEs allowed here
        final Dated date1 = (Dated) object1;
        final Dated date2 = (Dated) object2;
        int returnValue = 0;
        if (date1.date == null && date2.date != null) {
            returnValue = 1;
        }
        else if (date1.date != null && date2.date == null) {
            returnValue = -1;
        }
        else if (date1.date == null && date2.date == null) {
            returnValue = 0;
        }
        else {
            returnValue = date1.date.compareTo(date2.date) * -1;
        }
        return returnValue;
    }
}
