/*
 * Success makes the owning WatchListManager fetch episodes. onError is empty, so this callback
 * itself makes no retry after a failure.
 */
package com.brivovex.wwe_asb_app.util;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;

import java.util.Map;

final class PagesLoadRetryCallback extends ResponseCallback {
    final WatchListManager owner;

    PagesLoadRetryCallback(WatchListManager watchListManager) {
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
