/*
 * Runs a video search off the main thread, passing the first execute argument as extra URL
 * parameters. It reports the JSON result or the exception to a ResponseCallback on the main
 * thread.
 */
package com.brivovex.mobile.android.wwe.network.video;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

import org.json.JSONObject;

public final class VideoSearchTask extends AsyncTask<String, Void, JSONObject> {
    private Map extras;
    private ResponseCallback listener;
    private Exception error;

    public VideoSearchTask(final ResponseCallback onResponse) {
        if (null == onResponse) {
            throw new IllegalArgumentException("The given OnResponse argument cannot be null!");
        }

        extras = new HashMap();
        this.listener = onResponse;
    }

    private JSONObject searchVideos(String... params) {
        JSONObject response = new JSONObject();

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("referer", "media.example");

        try {
            // With no argument or an empty one no request is made. The result is null and error
            // stays null, so onResponse receives null.
            if (params.length > 0 && !TextUtils.isEmpty(params[0])) {

                String searchParams = params[0];
                DataRequest request = DataRequestFactory.createRequest("videosearch");
                // The argument is appended after "&", so execute("q=x") fills the extraparams slot
                // with "&q=x". It is used as given, with no encoding here. Unlike the schedule
                // task, no forced refresh is set.
                response = (JSONObject) request.putUrlReplacement("extraparams", new StringBuffer("&").append(searchParams).toString()).fetchSync();
            } else {
                response = null;
            }
        } catch (Exception e) {
            // Checked in onPostExecute, which then reports this exception instead of the response.
            error = e;
            Logger.logResume();
        }

        return response;
    }

    @Override
    protected final void onPreExecute() {
        Assert.assertTrue(listener != null);
    }

    @Override
    protected final JSONObject doInBackground(String[] params) {
        return searchVideos(params);
    }

    @Override
    protected final void onPostExecute(JSONObject json) {
        // Holds because the constructor throws on null.
        Assert.assertTrue(listener != null);

        if (error != null) {
            listener.onError(error);

        } else {
            listener.onResponse(json, extras);
        }
    }
}
