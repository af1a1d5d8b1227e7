/*
 * Entry point for alarm intents, from broadcasts or from AlarmRunnable. It reads the numeric code
 * from the "extra_code" query parameter of the intent's data URI and dispatches to the handler the
 * factory picks. It also holds the code constants that alarms and the factory share.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

public class ScheduleIntentReceiver extends BroadcastReceiver {
    private static final String TAG = ScheduleIntentReceiver.class.getSimpleName();

    /**
     * These codes are plain mutable statics. They must stay distinct, because the factory returns
     * the first match.
     */
    public static int SCHEDULE_MANAGER_CODE = 100;
    public static int VIDEO_SECTIONS_CODE = 200;
    public static int MEDIA_CAP_CODE = 300;
    public static int NETWORK_CHECK_CODE = 400;
    public static int SUBSCRIPTION_SYNC_CODE = 500;
    public static int CONFIG_CODE = 600;
    public static int FEED_REFRESH_CODE = 700;
    public static int ADVISORY_SLATES_CODE = 800;
    public static int SEARCH_TERMS_CODE = 900;
    public static int SERVER_VERSION_CODE = 1000;
    public static int BOOKMARKS_CODE = 1100;
    public static int EXTRAS_CODE = 1200;

    /**
     * Called directly by AlarmRunnable on the main looper. Handlers that do blocking work hand it
     * to an executor.
     */
    public static void handleIntent(Intent intent) {
        int code = parseAlarmCode(intent);
        Logger.logStart();
        ScheduleHandlerFactory.forCode(code).handle(intent);
    }

    private static int parseAlarmCode(Intent intent) {
        int code = 0;

        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                try {
                    code = Integer.parseInt(data.getQueryParameter("extra_code"));
                } catch (Exception e) {
                    Logger.logStart();
                }
            }
        }
        return code;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts follow the same parse-and-dispatch path as handleIntent.
        Logger.logStart();
        Logger.logStart();

        final int code = parseAlarmCode(intent);

        ScheduleHandlerFactory.forCode(code).handle(intent);
    }
}
