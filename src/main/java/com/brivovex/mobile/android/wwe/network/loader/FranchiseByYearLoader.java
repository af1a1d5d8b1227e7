package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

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
public final class FranchiseByYearLoader extends android.support.v4.content.a_2 {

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
        // The result is cached in pendingResult and handed to super.a only when k is false and i_2
        // is true. Otherwise it is dropped.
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
        // so e() always yields a ServiceResult.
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
        return 9;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.a_2#g()
     */
    @Override
    protected final void g() {
        // A cached result is delivered again first. h() still runs when l() is true, and always
        // runs when nothing is cached.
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
        // Cleared last, so a later g() finds nothing cached and calls h().
        pendingResult = null;
    }
}
