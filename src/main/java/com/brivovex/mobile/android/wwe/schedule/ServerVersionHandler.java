package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.wwe_asb_app.util.ServerMessages;

/**
 * The server-version alarm (every 2 h): fetches the server messages again, which carry the
 * texts and the maintenance flag of the server's current version.
 */
public final class ServerVersionHandler implements ScheduleHandler {
    @Override
    public final void handle(Intent intent) {
        ScheduledExecutors.getExecutor().submit(ServerMessages.refresher);
    }
}
