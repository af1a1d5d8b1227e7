package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.Map;

/**
 * Callback for SearchTermsHandler.refreshSearchTerms. It only logs: the refreshed terms are read
 * back through loadSearchTerms, and errors are not retried.
 */
final class SearchTermsCallback extends ResponseCallback
{
    final SearchTermsHandler owner;

    SearchTermsCallback(SearchTermsHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Exception e) {
        Logger.logResume();
    }

    @Override
    public final void onResponse(Object response, Map responseHeaders) {
        Logger.logStart();
    }
}
