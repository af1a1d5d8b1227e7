/*
 * Handles the media-cap code by submitting its MediaCapTask to the background executor.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;

public class MediaCapHandler implements ScheduleHandler {
    static final String TAG = MediaCapHandler.class.getSimpleName();

    /**
     * Each handle call on this instance submits this same task object.
     */
    Runnable fetchTask = new MediaCapTask(this);

    @Override
    public final void handle(Intent intent) {
        ScheduledExecutors.getExecutor().submit(fetchTask);
    }
}
