/*
 * Handles the extras alarm code by starting an asynchronous, force-refreshed extras request, with
 * the app name in the URL. ExtrasCallback receives the result.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;

public class ExtrasHandler implements ScheduleHandler {
    static final String TAG = ExtrasHandler.class.getSimpleName();

    /**
     * One callback per handler instance, reused for each request that handler starts.
     */
    ResponseCallback callback = new ExtrasCallback(this);

    @Override
    public final void handle(Intent intent) {
        // fetchAsync returns at once, so no executor hop is needed here. setRetryDefault makes
        // this the only handler in the package that asks for retries.
        DataRequestFactory.createRequest("extras")
            .putUrlReplacement("version", AppContextHolder.getAppName())
            .setCallback(callback)
            .setRetryDefault()
            .setForceRefresh()
            .fetchAsync();
    }
}
