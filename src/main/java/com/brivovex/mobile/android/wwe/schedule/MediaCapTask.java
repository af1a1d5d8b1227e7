/*
 * Starts an asynchronous, force-refreshed mediacap request from an executor thread.
 * MediaCapCallback receives the outcome.
 */
package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class MediaCapTask implements Runnable {
    final MediaCapHandler owner;

    MediaCapTask(MediaCapHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Logger.logStart();
        // A new callback is made on every run.
        final MediaCapCallback cb = new MediaCapCallback(owner);

        DataRequestFactory.createRequest("mediacap")
            .putUrlReplacement("version", "")
                .setCallback(cb)
            .setForceRefresh()
            .fetchAsync();
    }
}
