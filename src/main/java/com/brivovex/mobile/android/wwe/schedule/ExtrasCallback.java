/*
 * Response handler for the extras request: a successful response makes AppConfig refresh itself,
 * and an error is only logged.
 */
package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.config.AppConfig;

import java.util.Map;

final class ExtrasCallback extends ResponseCallback {
    final ExtrasHandler owner;
    
    ExtrasCallback(ExtrasHandler owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onError(Exception e) {
        Logger.logResume();
    }

    @Override
    public final void onResponse(Object response, Map responseHeaders) {
        Logger.logStart();
        // The response body and headers are ignored; only the refresh is triggered.
        AppConfig.getInstance().refresh();
    }
}
