/*
 * Handles the advisory-slates alarm code by handing the fetch to a background executor, so the
 * calling thread does not block.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;

public class AdvisorySlatesHandler implements ScheduleHandler
{
    static final String TAG = AdvisorySlatesHandler.class.getSimpleName();

    @Override
    public final void handle(Intent intent) {
        ScheduledExecutors.getExecutor().submit(new AdvisorySlatesTask(this));
    }
}
