/*
 * Calls fetchEpisodes on the owning WatchListManager once a response arrives successfully. On
 * error it does nothing, so no episode fetch follows.
 */
package com.brivovex.wwe_asb_app.util;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;

import java.util.Map;

final class PagesSyncCallback extends ResponseCallback {
    final WatchListManager owner;

    PagesSyncCallback(WatchListManager watchListManager) {
        owner = watchListManager;
    }

    @Override
    public final void onError(Exception exception) {
    }

    @SuppressWarnings("rawtypes")
	@Override
    public final void onResponse(Object response, Map headers) {
        owner.fetchEpisodes();
    }
}
