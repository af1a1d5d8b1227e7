package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.loader.content.AsyncTaskLoader;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

/**
 * This is similar to ShowList loader.
 * 
 */
public final class FranchiseByYearLoader extends AsyncTaskLoader<Object> {

    /** The result. */
    private ServiceResult pendingResult;

    /** The franchiseName of the show. */
    String franchiseName;

    /** The content restriction settings. */
    String contentRestriction;

    /**
     * The year (optional).
     */
    String year;

    /**
     * Instantiates a new loader.
     * 
     * @param context
     *            the context
     * @param b
     *            the b
     */
    public FranchiseByYearLoader(final Context context, final Bundle b) {
        // A null bundle or missing keys leave year and franchiseName null. franchiseName is then
        // passed to the request as null.
        super(context);
        Logger.logStart();
        if (b != null) {
            if (b.containsKey("year")) {
                year = b.getString("year");
            }
            if (b.containsKey("franchiseName")) {
                franchiseName = b.getString("franchiseName");
            }
        }
    }

    /**
     * Just do not deliver the item if it is abandoned and cache it
     */
    @SuppressWarnings("unused")
    private void deliver(final ServiceResult result) {
        // The result is cached in pendingResult and handed to super.deliverResult only when
        // isReset() is false and isStarted() is true. Otherwise it is dropped.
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

        // The restriction is recomputed on every fetch, so a parental control change applies to
        // the next load. It is "g" when enabled and "r" otherwise.
        contentRestriction = "r";// "r" by default
        if (ProfileManager.getInstance().isParentalControlEnabled()) {
            contentRestriction = "g";
        }
        // A null or empty year sends an empty year parameter, and year "Y" is sent as "/Y".
        String yearPath = "";
        if (!TextUtils.isEmpty(year)) {
            yearPath = "/" + year;
        }
        // Any failure in the request or in parsing is returned in result.error instead of thrown,
        // so loadInBackground() always yields a ServiceResult.
        try {

            JSONObject json = (JSONObject) DataRequestFactory.createRequest("videofranchisebyyear")
                    .addParameter("franchiseName", franchiseName).addParameter("year", yearPath)
                    .addParameter("contentRestriction", contentRestriction).execute();
            Logger.logStart();
            result.data = VideoShowItemModel.parseShowListFromResponse(json, true);
            Logger.logStart();
        }
        catch (Exception e) {
            Logger.logResume();
            result.error = e;
        }
        return result;
    }

    @Override
    public final void deliverResult(final Object result) {
        deliver((ServiceResult) result);
    }

    @Override
    public final void onAbandon() {
        // No Op
    }

    @Override
    public final Object loadInBackground() {
        return fetch();
    }

    public final int f() {
        return 9;
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.Loader#onStartLoading()
     */
    @Override
    protected final void onStartLoading() {
        // A cached result is delivered again first. forceLoad() still runs when
        // takeContentChanged() is true, and always runs when nothing is cached.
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
        // Cleared last, so a later onStartLoading() finds nothing cached and calls forceLoad().
        pendingResult = null;
    }
}
