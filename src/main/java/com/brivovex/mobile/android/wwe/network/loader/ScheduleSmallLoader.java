package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

/**
 * This loader retrieves a summarized version of the schedule.
 */
public final class ScheduleSmallLoader extends android.support.v4.content.a_2 {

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
        // Results are cached and forwarded to super.a only while k is false and i_2 is true.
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
    private static ServiceResult fetch() {
        // Static because it reads no instance state. The request uses withDefaults() and adds no
        // parameters.
        Logger.logStart();
        ServiceResult result = new ServiceResult();

        try {
            JSONObject json = (JSONObject) DataRequestFactory.createRequest("videoschedulesmall").setRetryDefault().execute();
            Logger.logStart();
            result.data = VideoScheduleItemModel.parsePlaybackIds(json);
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
        return 8;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.a_2#g()
     */
    @Override
    protected final void g() {
        if (pendingResult != null) {
            // The cached result is replayed before any h() call. h() runs when l() is true or
            // nothing is cached.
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
        // Cleared after super.k() and b(), so the next g() finds no cache and calls h().
        pendingResult = null;
    }
}
