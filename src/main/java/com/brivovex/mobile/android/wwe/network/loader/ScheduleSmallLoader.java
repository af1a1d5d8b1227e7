package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

/**
 * This loader retrieves a summarized version of the schedule.
 */
public final class ScheduleSmallLoader extends AsyncTaskLoader<Object> {

    /** The pending result. */
    private ServiceResult pendingResult;

    /**
     * Loaded.
     */
    boolean loaded = false;

    /**
     * Instantiates a new loader.
     * 
     * @param context
     *            the context
     */
    public ScheduleSmallLoader(final Context context) {
        super(context);
        Logger.logStart();
        // loaded starts false and nothing shown here sets it.
        loaded = false;
    }

    /**
     * Just do not deliver the item if it is abandoned and cache it
     */
    @SuppressWarnings("unused")
    private void deliver(final ServiceResult result) {
        // Results are cached and forwarded to super.deliverResult only while isReset() is false and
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
    private static ServiceResult fetch() {
        // Static because it reads no instance state. The request uses withDefaults() and adds no
        // parameters.
        Logger.logStart();
        ServiceResult result = new ServiceResult();

        try {
            JSONObject json = (JSONObject) DataRequestFactory.createRequest("videoschedulesmall").setRetryDefault().execute();
            Logger.logStart();
            result.data = VideoScheduleItemModel.parseScheduleItem(json);
            Logger.logStart();
        }
        catch (Exception e) {
            // Failures are stored in result.error, so the caller must check it before reading
            // result.data.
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
        return 8;
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.Loader#onStartLoading()
     */
    @Override
    protected final void onStartLoading() {
        if (pendingResult != null) {
            // The cached result is replayed before any forceLoad() call. forceLoad() runs when
            // takeContentChanged() is true or nothing is cached.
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
        // Cleared after super.onReset() and cancelLoad(), so the next onStartLoading() finds no
        // cache and calls forceLoad().
        pendingResult = null;
    }
}
