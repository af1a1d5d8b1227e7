/*
 * Runnable, exposed as ServerMessages.refresher, that requests the servermessage data again with
 * forceRefresh set and the app's version attribute. It calls fetchSync on whichever thread runs
 * it. Any failure is caught, so run never throws.
 */
package com.brivovex.wwe_asb_app.util;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.wwe_asb_app.AppContext;

final class ServerMessageRefresher implements Runnable {
    @Override
    public final void run() {
        // force a fresh fetch of the server messages
        try {
            Logger.isEnabled();
            DataRequest request = DataRequestFactory.buildRequest("servermessage");
            request.forceRefresh = true;
            // Uses the same request name and version attribute that ServerMessages reads locally.
            request.putAttribute("version", ((AppContext) AppContextHolder.context).versionNumber).fetchSync();
        }
        catch (Exception e) {
            Logger.isEnabled();
        }

    }
}
