package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.model.VideoMetaDataModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

/**
 * This loader retrieves the video meta data of a content id.
 */
public final class VideoMetaDataLoader extends android.support.v4.content.a_2 {

    /** The content id. */
    String contentId;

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
    public VideoMetaDataLoader(final Context context, final Bundle b) {
        super(context);
        Logger.logStart();
        // Without a "contentid" entry, contentId stays null and the request is sent with a null
        // id.
        if (b != null) {
            if (b.containsKey("contentid")) {
                contentId = b.getString("contentid");
            }
        }
    }

    /**
     * Just do not deliver the item if it is abandoned and cache it
     */
    @SuppressWarnings("unused")
    private void deliver(final ServiceResult result) {
        // The result is kept in pendingResult and given to super.a only when k is false and i_2 is
        // true.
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

        // The first four characters of the content id
        String startContentId = "";
        // Ids that are null or shorter than four characters send an empty startcontentid. The id
        // "12345678" sends "1234".
        if (!TextUtils.isEmpty(contentId)) {
            if (contentId.length() >= 4) {
                startContentId = contentId.substring(0, 4);
            }
        }

        // Any exception, including a non-object response failing the cast, ends up in
        // result.error.
        try {
            JSONObject json = (JSONObject) DataRequestFactory.createRequest("videoMetaData")
                    .addParameter("startcontentid", startContentId)
                    .addParameter("contentid", contentId).execute();
            Logger.logStart();
            result.data = VideoMetaDataModel.parsePlaybackIds(json);
            Logger.logStart();
        }
        catch (Exception e) {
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
        return 6;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.a_2#g()
     */
    @Override
    protected final void g() {
        // A cached result is delivered again first. h() follows when l() is true or no result is
        // cached.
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
        // Clearing the cache after the super.k() and b() calls means a later g() calls h().
        pendingResult = null;
    }
}
