package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;
import android.os.Bundle;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

/**
 * The Class FeaturedIndexLoader loads a video index of the requested type.
 */
public final class FeaturedIndexLoader extends android.support.v4.content.a_2 {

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
        // Only caches the result and passes it to super.a when k is false and i_2 is true;
        // otherwise the result is discarded.
        Logger.logStart();
        if (k) {
            Logger.logStart();
        }
        else {
            if (i_2) {
                Logger.logStart();
                pendingResult = result;
                super.a(result);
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

            // Episode blocks are not parsed for the most popular index.
            boolean parseEpisodes = !("most_popular".equals(indexType));
            result.data = VideoShowItemModel.parseShowListFromResponse(json, parseEpisodes);
            Logger.logStart();
        }
        catch (Exception e) {
            // Request and parse failures come back in result.error, never as a thrown exception
            // from e().
            Logger.logResume();
            result.error = e;
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.a_2#a(java.lang.Object)
     */
    @Override
    public final void a(final Object result) {
        deliver((ServiceResult) result);
    }

    /**
     * @see android.support.v4.content.a_2#c()
     */
    @Override
    public final void c() {
        // No Op
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.a_2#e()
     */
    @Override
    public final Object e() {
        return fetch();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.a_2#f()
     */
    @Override
    public final int f() {
        return 4;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.a_2#g()
     */
    @Override
    protected final void g() {
        // A cached result is redelivered before h() is considered. h() runs when l() is true or
        // nothing is cached.
        if (pendingResult != null) {
            deliver(pendingResult);
        }
        if (l() || pendingResult == null) {
            h();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.a_2#i()
     */
    @Override
    protected final void i() {
        b();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.a_2#k()
     */
    @Override
    protected final void k() {
        super.k();
        b();
        // Dropping the cache makes the next g() call h() instead of redelivering.
        pendingResult = null;
    }
}
