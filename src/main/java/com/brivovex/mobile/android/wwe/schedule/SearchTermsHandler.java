/*
 * Serves video search keywords. A static loader reads the stored keywords synchronously, a static
 * refresher starts a forced asynchronous fetch with SearchTermsCallback, and handle submits this
 * handler's ShowsRefreshRunnable to the executor.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.wwe.network.model.VideoSearchTermModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchTermsHandler implements ScheduleHandler {
    static final String TAG = SearchTermsHandler.class.getSimpleName();

    /**
     * This handler's ShowsRefreshRunnable, created once with this handler as its owner and
     * submitted on each handle call.
     */
    Runnable fetchTask = new ShowsRefreshRunnable(this);

    /**
     * Makes a blocking fetchLocal call, so callers should keep it off the main thread. Any failure
     * is logged and yields an empty list, never null from this method itself.
     */
    public static List loadSearchTerms() {

        List models = new ArrayList();

        try {
            final DataRequest request = DataRequestFactory.createRequest("videosearchkeywords")
                    .setFileName("searchTerms.json")
                    .setRawName("searchTerms");

            final JSONObject parsed = (JSONObject) request.fetchLocal(AppContextHolder.getContext(), true);
            // The list returned by parseKeywords replaces the empty default.
            models = VideoSearchTermModel.parseKeywords(parsed);
        } catch (Exception e) {
            Logger.logPause();
        }

        return models;
    }

    // fetches fresh search terms in the background
    static void refreshSearchTerms(SearchTermsHandler owner) {
        // Uses the same request name, file name and raw name as loadSearchTerms, but forced and
        // asynchronous, with results sent to SearchTermsCallback.
        DataRequestFactory.createRequest("videosearchkeywords")
                .setFileName("searchTerms.json")
                .setRawName("searchTerms")
                .setCallback(new SearchTermsCallback(owner))
                .setForceRefresh()
                .fetchAsync();
    }

    @Override
    public final void handle(Intent intent) {
        ScheduledExecutors.getExecutor().submit(fetchTask);
    }
}
