/*
 * Tracks an ad player like the content player monitor, but opens its session as an ad session tied
 * to the content monitor's session when one exists, and adds ad-specific cleanup after the shared
 * cleanup.
 */
package com.conviva.sdk;

import com.conviva.api.Client;
import com.conviva.api.ConvivaException;
import com.conviva.utils.Logger;

class ConvivaLegacyAdPlayerMonitor extends ConvivaLegacyPlayerMonitor {

    ConvivaLegacyAdPlayerMonitor(Client cwsClient, Logger logger) {
        super(cwsClient, logger);
    }

    @Override
    protected void createSession() {
        int parentSession = -2;
        if (mClient == null)
            return;
        // Runs only while the session id is still -2 and no state manager is set, so a repeat call
        // does not open a second session.
        if (internalSessionId == -2 && playerStateManager == null) {
            ConvivaLegacyPlayerMonitor mPlayerMonitorObject = (ConvivaLegacyPlayerMonitor) getContentPlayerMonitor();
            parentSession = (mPlayerMonitorObject != null) ? mPlayerMonitorObject.internalSessionId : parentSession;
            try {

                playerStateManager = mClient.getPlayerStateManager();
                onPlayerInfoChanged();
                playerStateManager.setClientMeasureInterface(this);
                internalSessionId = mClient.createAdSession(parentSession, contentMetadata, playerStateManager);
            } catch (ConvivaException ignored) {
            }
        }
    }

    @Override
    protected void cleanupPlayerMonitor() {
        super.cleanupPlayerMonitor();
        this.onAdPlayerMonitorCleanUp();
    }
}
