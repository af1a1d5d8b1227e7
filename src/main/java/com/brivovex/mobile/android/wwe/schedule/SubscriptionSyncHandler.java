/*
 * Handles the subscription-sync code by logging and submitting a new SubscriptionSyncTask to the
 * background executor.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;

public class SubscriptionSyncHandler implements ScheduleHandler {
    private static final String TAG = SubscriptionSyncHandler.class.getSimpleName();

    @Override
    public final void handle(Intent intent) {
        Logger.logStart();
        ScheduledExecutors.getExecutor().submit(new SubscriptionSyncTask(this));
    }
}
