/*
 * Builds a table from a DayOption value minus one to the case number (1 today, 2 tomorrow, 3 jump)
 * that ScheduleTodayController's switches select on. Slots that are not set stay 0 and reach the
 * default case.
 */
package com.brivovex.wwe_asb_app.activity;

final class DayOptionSwitchMap {

    static final int ordinalMap[];
    
    static {
        ordinalMap = new int[DayOption.values().length];
        try {
            ordinalMap[DayOption.TODAY - 1] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            ordinalMap[DayOption.TOMORROW - 1] = 2;
        } catch (NoSuchFieldError e) { }
        try {
            ordinalMap[DayOption.JUMP - 1] = 3;
        } catch (NoSuchFieldError e) { }
    }
}
