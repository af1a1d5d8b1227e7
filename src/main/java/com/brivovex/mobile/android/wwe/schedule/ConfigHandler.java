/*
 * Handles the config alarm code by logging and submitting a new ConfigTask to the background
 * executor, off the thread that delivered the intent.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;

public class ConfigHandler implements ScheduleHandler {
    static final String TAG = ConfigHandler.class.getSimpleName();

    @Override
    public final void handle(Intent intent) {
        Logger.logStart();
        
        ScheduledExecutors.getExecutor().submit(new ConfigTask(this));
    }
}
