package com.brivovex.mobile.android.wwe.network.loader;

import android.content.Context;
import android.text.TextUtils;
import androidx.loader.content.AsyncTaskLoader;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.model.VideoSearchTermModel;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The Class SearchLoader searches videos for the given search terms.
 */
public final class SearchLoader extends AsyncTaskLoader<Object> {

    /** The result. */
    private ServiceResult pendingResult;

    /** The query. */
    String queryString;

    /**
     * Instantiates a new loader.
     * 
     * @param context
     *            the context
     * @param searchTerms
     *            the search Terms
     */
    public SearchLoader(final Context context, final List<VideoSearchTermModel> searchTerms) {
        super(context);
        Logger.logStart();
        // The terms are encoded once here. fetch only adds the parental flag in front.
        queryString = encodeQuery(searchTerms);
        Logger.logStart();
    }

    /**
     * Joins the URL encoded search terms with an encoded space.
     * 
     * @param searchTerms
     *            the search Terms
     * @return the string
     */
    private static String encodeQuery(List<VideoSearchTermModel> searchTerms) {
        final String CHAR_ENCODING = "UTF-8";
        String SPACE = "";
        String QUOTE = "";
        try {
            // URLEncoder turns a space into "+", so SPACE is "+". The terms "big match" and "tag"
            // become "big+match+tag".
            SPACE = URLEncoder.encode(" ", CHAR_ENCODING);
            QUOTE = URLEncoder.encode("\"", CHAR_ENCODING);
        }
        catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
        }

        StringBuffer sQ = new StringBuffer();

        // A null list gives an empty query. fetch then returns an empty list without sending a
        // request.
        if(searchTerms != null) {
            for (int j = 0; j < searchTerms.size(); j++) {
                // Entries must be non-null. A null entry throws from the constructor, outside any
                // catch.
                VideoSearchTermModel queryTerm = searchTerms.get(j);
    	        String term = queryTerm.displayName;
    	        // Null or empty display names are skipped, and the rest are trimmed before
    	        // encoding.
    	        if (!TextUtils.isEmpty(term)) {
    	            term = term.trim();
    	            if (j > 0) {
    	                sQ.append(SPACE);
    	            }
    	            try {
    	                sQ.append(URLEncoder.encode(term, CHAR_ENCODING));
    	            }
    	            catch (UnsupportedEncodingException e) {
    	                // UTF-8 is always supported
    	            }
    	        }
    	    }
        }

        return sQ.toString();
    }

    /**
     * Just do not deliver the item if it is abandoned and cache it
     */
    @SuppressWarnings("unused")
    private void deliver(final ServiceResult result) {
        // The result is cached in pendingResult and passed on only when isReset() is false and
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
        ServiceResult result = new ServiceResult();

        try {
            List<VideoShowItemModel> data = new ArrayList<VideoShowItemModel>();
            if (!TextUtils.isEmpty(queryString)) {
                boolean parentalControl = ProfileManager.getInstance().isParentalControlEnabled();
                // With parental control off, "big+match+tag" is sent as
                // "parental_control=n&query=big+match+tag".
                String extraParams = "parental_control=" + (parentalControl ? "y" : "n") + "&query=" + queryString;
                JSONObject json = (JSONObject) DataRequestFactory.createRequest("videosearch").addParameter("extraparams", extraParams).execute();
                data = VideoShowItemModel.parseContentList(json);
            }
            // An empty query yields an empty list rather than null.
            result.data = data;
        }
        catch (Exception e) {
            // Any failure is returned in result.error, and result.data is then left unset.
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
        return 3;
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.loader.content.Loader#onStartLoading()
     */
    @Override
    protected final void onStartLoading() {
        // A cached result is delivered again. forceLoad() is called when takeContentChanged() is
        // true or nothing was cached.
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
        // Clearing the cache last means a later onStartLoading() calls forceLoad().
        pendingResult = null;
    }
}
