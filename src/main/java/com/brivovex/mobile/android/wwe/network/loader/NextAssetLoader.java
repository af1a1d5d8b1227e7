package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.wwe.network.model.NextAssetModel;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Class NextAssetLoader retrieves next asset data based on the
 * current asset and its context.
 */
public class NextAssetLoader extends AsyncTaskLoader<Object> {

    /** Tag used for logging output. */
    private static final String TAG = NextAssetLoader.class.getSimpleName();

    /** The result. */
    private ServiceResult pendingResult;

    /** Current Asset Id used as context for 'next' asset. */
    private final long currentAssetId;

    /** The type of the context of the current video. */
    private final String contentType;

    /** The id of the context of the current video. */
    private final String contentId;

    /** The geo region for the user of which to obtain the next video. */
    private final String geo;

    /** The platform of the current video. */
    private final String platform;

    /**
     * Instantiates a new loader which obtains a playlist of the next item
     * from the server.
     *
     * @param context the context
     * @param currentAssetId the current Asset Id
     * @param contentType the content type
     * @param contentId the content id
     * @param geo the geo
     * @param platform the platform
     */
    public NextAssetLoader(final Context context, final long currentAssetId, final String contentType, final String contentId, final String geo, final String platform) {
        super(context);

        // All inputs are final, so a different asset needs a new loader.
        this.currentAssetId = currentAssetId;
        this.contentType = contentType;
        this.contentId = contentId;
        this.geo = geo;
        this.platform = platform;
    }

    /**
     * Just do not deliver the item if it is abandoned and cache it
     */
    @SuppressWarnings("unused")
    private void deliver(final ServiceResult result) {
        // Same rule as the other loaders: the result is cached and passed to super.deliverResult
        // only when isReset() is false and isStarted() is true.
        if (!isReset() && isStarted()) {
            pendingResult = result;
            super.deliverResult(result);
        }
    }

    /**
     * Fetch.
     *
     * @return the service result
     */
    private ServiceResult fetch() {
        ServiceResult result = new ServiceResult();

        try {
            // Config params for the DataRequest.
            JSONObject configParams = new JSONObject();
            configParams.put("currentAsset", currentAssetId);
            configParams.put("platform", platform);
            // The parental setting is read at fetch time, not at construction.
            configParams.put("parentalRestriction", ProfileManager.getInstance().isParentalControlEnabled());
            configParams.put("geo", geo);

            // The video's context is nested under "context" as its own object, as in {"type": ...,
            // "id": ...}.
            JSONObject context = new JSONObject();
            context.put("type", contentType);
            context.put("id", contentId);

            configParams.put("context", context);

            // Encode object parameters as url parameters.
            String encodedConfigJson = URLEncoder.encode(configParams.toString(), "UTF-8");

            // The whole config goes as one URL-encoded JSON string in the "json" parameter. A
            // response that is not a JSON array fails the cast and is returned as an error.
            JSONArray json = (JSONArray) DataRequestFactory.createRequest("nextasset")
                    .addParameter("json", encodedConfigJson).execute();

            List<NextAssetModel> assetList = new ArrayList<>();
            // A null response yields an empty list, not an error.
            if (json != null) {
                for (int i = 0; i < json.length(); i++) {
                    // Every element must be a JSON object. One bad element turns the whole result
                    // into an error, and the assets already parsed are dropped.
                    assetList.add(NextAssetModel.parseNextAsset((JSONObject) json.get(i)));
                }
            }

            result.data = assetList;
        } catch (Exception e) {
            // This loader prints the stack trace instead of calling Logger, and still returns the
            // error in result.error.
            e.printStackTrace();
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
        return 987;
    }

    /*
     * (non-Javadoc)
     *
     * @see androidx.loader.content.Loader#onStartLoading()
     */
    @Override
    protected final void onStartLoading() {
        // A cached result is delivered again first. forceLoad() follows when takeContentChanged()
        // is true or nothing was cached.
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
        // Cleared last so the next onStartLoading() finds no cache and calls forceLoad().
        pendingResult = null;
    }
}
