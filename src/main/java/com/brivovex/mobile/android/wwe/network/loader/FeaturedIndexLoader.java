package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;
import android.os.Bundle;
import androidx.loader.content.AsyncTaskLoader;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

/**
 * The Class FeaturedIndexLoader loads a video index of the requested type.
 */
public final class FeaturedIndexLoader extends AsyncTaskLoader<Object> {

    /** The index type.. */
    String indexType;

    /** The pending result. */
    private ServiceResult pendingResult;

    /**
     * Instantiates a new loader.
     * 
     * @param context
     *            the context
     * @param b
     *            the b
     */
    public FeaturedIndexLoader(final Context context, final Bundle b) {
        super(context);
        Logger.logStart();
        // indexType defaults to "featured_ppv". A bundle entry replaces it, even when that entry
        // is null.
        indexType = "featured_ppv";
        if (b != null) {
            if (b.containsKey("indexType")) {
                indexType = b.getString("indexType");
            }
        }
    }

    /**
     * Just do not deliver the item if it is abandoned and cache it
     */
    @SuppressWarnings("unused")
    private void deliver(final ServiceResult result) {
        // Only caches the result and passes it to super.deliverResult when isReset() is false and
        // isStarted() is true; otherwise the result is discarded.
        Logger.logStart();
        if (isReset()) {
            Logger.logStart();
        }
        else {
            if (isStarted()) {
                Logger.logStart();
                pendingResult = result;
                super.deliverResult(result);
            }
        }
    }

    /**
     * Fetch.
     * 
     * @return the service result
     */
    private ServiceResult fetch() {
        Logger.logStart();
        ServiceResult result = new ServiceResult();

        try {
            // Any indexType not matched below, including null and "featured_ppv", uses
            // "videoIndexFeaturedPPV".
            String endPoint = "videoIndexFeaturedPPV";

            if ("recommended".equals(indexType)) {
                endPoint = "videoIndexRecommended";
            }
            else if ("most_popular".equals(indexType)) {
                endPoint = "videoIndexPopular";
            }
            else if ("videoFeaturedHome".equals(indexType)) {
                endPoint = "videoFeaturedHome";
            }

            // This request takes no parameters; the endpoint name alone selects the index.
            JSONObject json = (JSONObject) DataRequestFactory.createRequest(endPoint).execute();
            Logger.logStart();

            // The most popular index keeps the server's order; the others are sorted by air date.
            boolean sort = !("most_popular".equals(indexType));
            result.data = VideoShowItemModel.parseShowListFromResponse(json, sort);
            Logger.logStart();
        }
        catch (Exception e) {
            // Request and parse failures come back in result.error, never as a thrown exception
            // from loadInBackground().
            Logger.logResume();
            result.error = e;
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.Loader#deliverResult(java.lang.Object)
     */
    @Override
    public final void deliverResult(final Object result) {
        deliver((ServiceResult) result);
    }

    /**
     * @see androidx.loader.content.Loader#onAbandon()
     */
    @Override
    public final void onAbandon() {
        // No Op
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.AsyncTaskLoader#loadInBackground()
     */
    @Override
    public final Object loadInBackground() {
        return fetch();
    }

    public final int f() {
        return 4;
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.Loader#onStartLoading()
     */
    @Override
    protected final void onStartLoading() {
        // A cached result is redelivered before forceLoad() is considered. forceLoad() runs when
        // takeContentChanged() is true or nothing is cached.
        if (pendingResult != null) {
            deliver(pendingResult);
        }
        if (takeContentChanged() || pendingResult == null) {
            forceLoad();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.Loader#onStopLoading()
     */
    @Override
    protected final void onStopLoading() {
        cancelLoad();
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.Loader#onReset()
     */
    @Override
    protected final void onReset() {
        super.onReset();
        cancelLoad();
        // Dropping the cache makes the next onStartLoading() call forceLoad() instead of
        // redelivering.
        pendingResult = null;
    }
}
