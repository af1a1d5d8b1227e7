/*
 * Maps a numeric alarm code to a new ScheduleHandler for that job, with UnknownIntentHandler as
 * the fallback.
 */
package com.brivovex.mobile.android.wwe.schedule;

public final class ScheduleHandlerFactory {
    public static ScheduleHandler forCode(int code) {
    	// Codes are compared in order against the receiver's static fields at call time, and each
    	// call builds a new handler. For example, 800 yields AdvisorySlatesHandler. A code
    	// matching no field, such as the 0 returned for an unparsable intent, yields
    	// UnknownIntentHandler.
    	return ScheduleIntentReceiver.EXTRAS_CODE == code ?
                new ExtrasHandler()
    	: ScheduleIntentReceiver.SCHEDULE_MANAGER_CODE == code ?
                new ScheduleManager()
    	: ScheduleIntentReceiver.VIDEO_SECTIONS_CODE == code ?
                new VideoSectionsHandler()
    	: ScheduleIntentReceiver.NETWORK_CHECK_CODE == code ?
                new NetworkCheckHandler()
    	: ScheduleIntentReceiver.MEDIA_CAP_CODE == code ?
                new MediaCapHandler()
    	: ScheduleIntentReceiver.SUBSCRIPTION_SYNC_CODE == code ?
                new SubscriptionSyncHandler()
    	: ScheduleIntentReceiver.CONFIG_CODE == code ?
                new ConfigHandler()
    	: ScheduleIntentReceiver.ADVISORY_SLATES_CODE == code ?
                new AdvisorySlatesHandler()
    	: ScheduleIntentReceiver.SEARCH_TERMS_CODE == code ?
                new SearchTermsHandler()
    	: ScheduleIntentReceiver.FEED_REFRESH_CODE == code ?
                new FeedRefreshHandler()
    	: ScheduleIntentReceiver.SERVER_VERSION_CODE == code ?
                new ServerVersionHandler()
    	: ScheduleIntentReceiver.BOOKMARKS_CODE == code ?
                new BookmarksHandler()
    	:
    		// no handler for this code
    		new UnknownIntentHandler();
    }
}
