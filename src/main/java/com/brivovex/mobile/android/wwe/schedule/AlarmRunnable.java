/*
 * Fires one Alarm on the main-thread Handler: it decides whether the alarm may run, sends its
 * intent through ScheduleIntentReceiver, then re-posts itself so the alarm repeats every
 * intervalSeconds.
 */
package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseHelper;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseManager;

final class AlarmRunnable implements Runnable {
	final Alarm alarm;

	AlarmRunnable(Alarm alarm) {
		this.alarm = alarm;
	}

	@Override
	public final void run() {
		
		Logger.logStart();
		
		// A pending alarm, as set by rescheduleAll, runs with no checks; otherwise a gated alarm
		// needs a premium purchase for requiresSubscription or a user identity for requiresLogin.
		boolean run = alarm.pending;
		
		if (!alarm.pending) {
			if(alarm.requiresSubscription
			        || alarm.requiresLogin) {
	            // either requirement being met is enough
	            if(alarm.requiresSubscription
	                    && PurchaseManager.getInstance().isPremiumPurchased()) {
	                run = true;
	            } else if(alarm.requiresLogin
	                    && PurchaseHelper.getInstance().getUserIdentity() != null) {
	                run = true;
	            }
			} else {
				run = true;
			}
		}

		// When run stays false nothing is re-posted, so this alarm stops firing until
		// rescheduleAll posts it again.
		if (run) {
			Logger.logStart();
			ScheduleIntentReceiver.handleIntent(alarm.intent);

			// Clearing pending makes every later run go through the gates above.
			alarm.pending = false;
			
			// schedule the next run
			Alarm.HANDLER.postDelayed(this, alarm.intervalSeconds * 1000);
			
			// save the future time
			alarm.nextRunTime = System.currentTimeMillis() + (alarm.intervalSeconds * 1000);
		}
	}
}
