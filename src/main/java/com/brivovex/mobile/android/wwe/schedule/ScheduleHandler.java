/*
 * Contract for the work tied to one alarm code, called with the intent that carried it.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

public interface ScheduleHandler {
	void handle(Intent intent);
}
