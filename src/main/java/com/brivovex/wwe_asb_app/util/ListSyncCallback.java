/*
 * On a successful response, asks the owning WatchListManager to fetch series. The response body
 * and headers are not read, and errors are ignored without a retry.
 */
package com.brivovex.wwe_asb_app.util;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;

import java.util.Map;

final class ListSyncCallback extends ResponseCallback {
    final WatchListManager owner;

    ListSyncCallback(WatchListManager watchListManager) {
        owner = watchListManager;
    }

    @Override
    public final void onError(Exception exception) {
    }

    @SuppressWarnings("rawtypes")
	@Override
    public final void onResponse(Object response, Map headers) {
        owner.fetchSeries();
    }
}
