package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.model.EventGrouper;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

/**
 * The Class ScheduleLoader.
 */
public final class ScheduleLoader extends android.support.v4.content.a_2 {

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
        // The result is cached and forwarded to super.a only when k is false and i_2 is true.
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
     * @see android.support.v4.content.a_2#a(java.lang.Object)
     */
    @Override
    public final void a(final Object result) {
        deliver((ServiceResult) result);
    }

    @Override
    public final void c() {
        // No Op
    }

    @Override
    public final Object e() {
        return fetch();
    }

    @Override
    public final int f() {
        return 1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.a_2#g()
     */
    @Override
    protected final void g() {
        // Redelivers any cached result, then calls h() when l() is true or there was no cache.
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
        // Resetting the cache last makes the next g() call h().
        pendingResult = null;
    }
}
