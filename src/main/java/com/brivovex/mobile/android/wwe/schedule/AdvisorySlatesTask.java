/*
 * Runs on an executor thread and makes a blocking, forced-refresh fetch of the advisoryslates
 * request; any exception is caught and only logged.
 */
package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class AdvisorySlatesTask implements Runnable {
    final AdvisorySlatesHandler owner;

    AdvisorySlatesTask(AdvisorySlatesHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // The value returned by fetchSync is ignored here.
            DataRequestFactory.createRequest("advisoryslates")
                    .setForceRefresh()
                    .fetchSync();
        } catch (Exception e) {
            Logger.logPause();
        }
    }
}
