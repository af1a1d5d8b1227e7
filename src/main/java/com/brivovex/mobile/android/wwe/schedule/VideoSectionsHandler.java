/*
 * Serves the "ppv" video section. loadSections reads the stored copy synchronously and parses it.
 * handle submits VideoSectionsTask to refresh it from the network in the background.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.wwe.network.model.VideoSectionModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VideoSectionsHandler implements ScheduleHandler {
    static final String SECTIONS_TAG = VideoSectionsHandler.class.getSimpleName();

    /**
     * Created once per handler and submitted again on each handle call.
     */
    Runnable fetchTask = new VideoSectionsTask(this);

    /**
     * Makes a blocking fetchLocal call. Any exception is logged and yields an empty list.
     */
    public static List loadSections() {
        Logger.logStart();
        List models = new ArrayList();
        
        try {
            final DataRequest request = DataRequestFactory.createRequest("videosections")
                    .putUrlReplacement("sectionName", "ppv")
                    .setFileName("sectionPPV.json")
                    .setRawName("sectionPPV");

            final JSONObject parsed = (JSONObject) request.fetchLocal(AppContextHolder.getContext(), true);
            // The parsed list replaces the empty default only when every step succeeds.
            models = VideoSectionModel.parseSection(parsed);
        } catch (Exception e) {
            Logger.logResume();
        }

        return models;
    }

    @Override
    public final void handle(Intent intent) {
        ScheduledExecutors.getExecutor().submit(fetchTask);
    }

}
