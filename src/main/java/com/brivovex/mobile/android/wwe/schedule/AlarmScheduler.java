/*
 * Builds the fixed set of repeating alarms and starts them on the main-thread Handler.
 * rescheduleAll cancels each posted AlarmRunnable, drops the old alarms, creates fresh ones with
 * their intervals and login flags, marks each pending and posts each two seconds out. After that,
 * each AlarmRunnable re-posts itself. Cancelling works only through this list, so an alarm posted
 * outside it would not be stopped here.
 */
package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.ArrayList;
import java.util.List;

public final class AlarmScheduler {
	/**
	 * 3600 seconds, used here only by the subscription-sync alarm.
	 */
	private static int REFRESH_INTERVAL_SECONDS = 60 * 60;
	
	/**
	 * Raw list holding only Alarm objects, cast back to List<Alarm> when iterated.
	 */
	private static List ALARMS = new ArrayList();
	
	public static void rescheduleAll() {
		for(Alarm alarm : (List<Alarm>)ALARMS) {
			Logger.logStart();
			// alarm.task is the same AlarmRunnable that re-posts itself, so removing it stops the
			// repeat chain.
			Alarm.HANDLER.removeCallbacks(alarm.task);
		}
		
		ALARMS.clear();
		
        // Intervals are in seconds: 10 * 60 gives one run every 600 seconds. MEDIA_CAP_CODE gets
        // no alarm in this list.
        Alarm extras = new Alarm(ScheduleIntentReceiver.EXTRAS_CODE, 10 * 60);
        ALARMS.add(extras);
		
		Alarm scheduleOnline = new Alarm(ScheduleIntentReceiver.SCHEDULE_MANAGER_CODE, 120 * 60);
		ALARMS.add(scheduleOnline);

        Alarm videoSections = new Alarm(ScheduleIntentReceiver.VIDEO_SECTIONS_CODE, 120 * 60);
        ALARMS.add(videoSections);

        Alarm networkCheck = new Alarm(ScheduleIntentReceiver.NETWORK_CHECK_CODE, 60 * 60);
        // With no subscription requirement, this alarm runs after its first pass only while a user
        // identity exists.
        networkCheck.requiresLogin = true;
        ALARMS.add(networkCheck);

        Alarm subscriptionSync = new Alarm(ScheduleIntentReceiver.SUBSCRIPTION_SYNC_CODE, REFRESH_INTERVAL_SECONDS);
        subscriptionSync.requiresLogin = true;
        ALARMS.add(subscriptionSync);

        Alarm configCache = new Alarm(ScheduleIntentReceiver.CONFIG_CODE, 30 * 60);
        ALARMS.add(configCache);

        Alarm feedRefresh = new Alarm(ScheduleIntentReceiver.FEED_REFRESH_CODE, 120 * 60);
        ALARMS.add(feedRefresh);

        Alarm serverVersion = new Alarm(ScheduleIntentReceiver.SERVER_VERSION_CODE, 120 * 60);
        ALARMS.add(serverVersion);

        Alarm advisorySlates = new Alarm(ScheduleIntentReceiver.ADVISORY_SLATES_CODE, 120 * 60);
        advisorySlates.requiresLogin = true;
        ALARMS.add(advisorySlates);

        Alarm searchTerms = new Alarm(ScheduleIntentReceiver.SEARCH_TERMS_CODE, 120 * 60);
        ALARMS.add(searchTerms);

        Alarm bookmarks = new Alarm(ScheduleIntentReceiver.BOOKMARKS_CODE, 120 * 60);
        ALARMS.add(bookmarks);

        for(Alarm alarm : (List<Alarm>)ALARMS) {
			// Pending makes the first run skip the login and subscription checks.
			alarm.pending = true;
			// Every alarm gets its first run two seconds from now, all on the main looper.
			Alarm.HANDLER.postDelayed(alarm.task, 2 * 1000);
		}
	}
}
