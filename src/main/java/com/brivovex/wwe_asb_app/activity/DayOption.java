package com.brivovex.wwe_asb_app.activity;

/**
 * The schedule days that can be picked; numbered from 1 (DayOptionSwitchMap indexes by value
 * minus one).
 */
final class DayOption {
    static final int TODAY = 1;
    static final int TOMORROW = 2;
    static final int JUMP = 3;

    private DayOption() {
    }

    static int[] values() {
        return new int[] {TODAY, TOMORROW, JUMP};
    }
}
