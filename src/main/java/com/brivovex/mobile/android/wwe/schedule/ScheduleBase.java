/*
 * Empty abstract root of the alarm types, with no state or behavior.
 */
package com.brivovex.mobile.android.wwe.schedule;

public abstract class ScheduleBase {
}
