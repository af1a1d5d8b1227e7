package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.loader.content.AsyncTaskLoader;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.model.VideoMetaDataModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

/**
 * This loader retrieves the video meta data of a content id.
 */
public final class VideoMetaDataLoader extends AsyncTaskLoader<Object> {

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
        // The result is kept in pendingResult and given to super.deliverResult only when isReset()
        // is false and isStarted() is true.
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
            result.data = VideoMetaDataModel.parseMetaData(json);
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
        return 6;
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.Loader#onStartLoading()
     */
    @Override
    protected final void onStartLoading() {
        // A cached result is delivered again first. forceLoad() follows when takeContentChanged()
        // is true or no result is cached.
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
        // Clearing the cache after the super.onReset() and cancelLoad() calls means a later
        // onStartLoading() calls forceLoad().
        pendingResult = null;
    }
}
