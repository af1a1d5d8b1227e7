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
 * This loader retrieves the list of a show, optionally for one year.
 * 
 */
public final class ShowListLoader extends AsyncTaskLoader<Object> {

    /** The result. */
    private ServiceResult pendingResult;

    /** The showName of the show. */
    String showName;

    /**
     * The year (optional).
     */
    String year;

    /**
     * Sort.
     */
    boolean sort;

    /**
     * The content restriction settings.
     */
    String contentRestriction;

    /**
     * Instantiates a new loader.
     * 
     * @param context
     *            the context
     * @param b
     *            the b
     */
    public ShowListLoader(final Context context, final Bundle b) {
        super(context);
        Logger.logStart();
        // sort defaults to false, including when the bundle is null. A missing showName or year
        // stays null.
        if (b != null) {
            if (b.containsKey("showName")) {
                showName = b.getString("showName");
            }
            if (b.containsKey("year")) {
                year = b.getString("year");
            }
            sort = b.getBoolean("sort", false);
        }
    }

    /**
     * Just do not deliver the item if it is abandoned and cache it
     */
    @SuppressWarnings("unused")
    private void deliver(final ServiceResult result) {
        // The result is cached and sent to super.deliverResult only when isReset() is false and
        // isStarted() is true.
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
        String yearPath = "";
        // The restriction is recomputed each fetch: "g" with parental control on, "r" otherwise.
        contentRestriction = "r";// "r" by default
        if (ProfileManager.getInstance().isParentalControlEnabled()) {
            contentRestriction = "g";
        }
        // Year "Y" is sent as "/Y". A null or empty year sends an empty year parameter.
        if (!TextUtils.isEmpty(year)) {
            yearPath = "/" + year;
        }
        ServiceResult result = new ServiceResult();
        try {
            JSONObject json = (JSONObject) DataRequestFactory.createRequest("videoshowlistbyyear")
                    .addParameter("showName", showName).addParameter("year", yearPath)
                    .addParameter("contentRestriction", contentRestriction).execute();
            Logger.logStart();
            // sort is passed unchanged as the parser's second argument.
            result.data = VideoShowItemModel.parseShowListFromResponse(json, sort);
            Logger.logStart();
        }
        catch (Exception e) {
            // Request and parse failures are returned in result.error and never thrown.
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
        return 7;
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.Loader#onStartLoading()
     */
    @Override
    protected final void onStartLoading() {
        // Any cached result is redelivered first. forceLoad() runs when takeContentChanged() is
        // true or no result is cached.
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
        // Dropped after super.onReset() and cancelLoad(), so the next onStartLoading() calls
        // forceLoad().
        pendingResult = null;
    }
}
