package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.model.EventGrouper;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

/**
 * The Class ScheduleLoader.
 */
public final class ScheduleLoader extends AsyncTaskLoader<Object> {

    /** The result. */
    private ServiceResult pendingResult;
    
    /**
     * Small schedule.
     */
    boolean smallSchedule = false;

    /**
     * Instantiates a new schedule loader.
     * 
     * @param context
     *            the context
     */
    public ScheduleLoader(final Context context) {
        super(context);
        Logger.logStart();
        // smallSchedule is always false after construction, so the full schedule is used unless it
        // is set later.
        smallSchedule = false;
    }

    /**
     * Just do not deliver the item if it is abandoned and cache it
     */
    @SuppressWarnings("unused")
    private void deliver(final ServiceResult result) {
        // The result is cached and forwarded to super.deliverResult only when isReset() is false
        // and isStarted() is true.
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
            String endpoint = "videoschedulefull";
            // Only a set smallSchedule switches to "videoschedulesmall". Both endpoints are
            // grouped by EventGrouper below.
            if (smallSchedule) {
                endpoint = "videoschedulesmall";
            }
            JSONObject json = (JSONObject) DataRequestFactory.createRequest(endpoint).setRetryDefault().execute();
            Logger.logStart();
            
            result.data = EventGrouper.groupEvents(json);

            Logger.logStart();
        }
        catch (Exception e) {
            // Request, cast and grouping failures are returned in result.error rather than thrown.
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

    @Override
    public final void onAbandon() {
        // No Op
    }

    @Override
    public final Object loadInBackground() {
        return fetch();
    }

    public final int f() {
        return 1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.Loader#onStartLoading()
     */
    @Override
    protected final void onStartLoading() {
        // Redelivers any cached result, then calls forceLoad() when takeContentChanged() is true or
        // there was no cache.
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
        // Resetting the cache last makes the next onStartLoading() call forceLoad().
        pendingResult = null;
    }
}
