/*
 * After a successful response, tells the owning WatchListManager to fetch episodes. The response
 * and headers go unused, and errors are dropped without any further fetch.
 */
package com.brivovex.wwe_asb_app.util;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;

import java.util.Map;

final class PagesLoadCallback extends ResponseCallback {
    final WatchListManager owner;

    PagesLoadCallback(WatchListManager watchListManager) {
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
