/*
 * Empty abstract layer between Alarm and ScheduleBase that adds no state or behavior.
 */
package com.brivovex.mobile.android.wwe.schedule;

public abstract class AlarmBase extends ScheduleBase {
}
