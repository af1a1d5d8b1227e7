package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;

import org.json.JSONObject;

import java.util.List;

/**
 * The schedule alarm (every 2 h): fetches the full schedule and keeps its events where
 * ScheduleUtil.loadSchedule reads them. Also gives the show sections to the screens that list
 * them.
 */
public final class ScheduleManager implements ScheduleHandler {

    /** The show sections, from the local copy the sections alarm keeps fresh. */
    public static List fetchAllShows() {
        return VideoSectionsHandler.loadSections();
    }

    @Override
    public final void handle(Intent intent) {
        ScheduledExecutors.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject schedule = (JSONObject) DataRequestFactory.createRequest("videoschedulefull")
                            .setForceRefresh().fetchSync();
                    ScheduleUtil.saveSchedule(AppContextHolder.getContext(), schedule.getJSONArray("events"));
                } catch (Exception e) {
                    Logger.logResume();
                }
            }
        });
    }
}
