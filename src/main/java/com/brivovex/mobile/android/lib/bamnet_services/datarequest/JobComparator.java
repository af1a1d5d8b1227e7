/*
 * Orders PrioritizedTask objects by their priority field, with lower values first.
 */
package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import java.util.Comparator;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Job Comparator.
 *
 */
public final class JobComparator implements Comparator {

    /** Constructor. */
    public JobComparator() {
        super();
    }

    /**
     * Compare objects.
     *
     * @param object1
     *            the first object
     * @param object2
     *            the second object
     * @return integer indicating comparison
     */
    @Override
    public int compare(final Object object1, final Object object2) {
        new StringBuilder("object1 class....").append(object1.getClass().getName());
        Logger.isEnabled();
        new StringBuilder("object2 class....").append(object2.getClass().getName());
        Logger.isEnabled();

        PrioritizedTask a = (PrioritizedTask) object1;
        PrioritizedTask b = (PrioritizedTask) object2;
        // Priorities are scaled by 10 before subtracting. Priorities 2 and 5 give -30, so 2 sorts
        // first. Equal priorities return 1 instead of 0. Any object that is not a PrioritizedTask
        // throws ClassCastException.
        int val = a.priority * 10 - b.priority * 10;
        if (val == 0) {
            return 1;
        } else {
            return val;
        }
    }
}
