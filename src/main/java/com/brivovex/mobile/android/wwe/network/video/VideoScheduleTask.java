/*
 * Fetches the video schedule off the main thread with a forced refresh and hands the result to a
 * ResponseCallback on the main thread. The background fetch records any exception in a field.
 * onPostExecute then calls either onError or onResponse, never both.
 */
package com.brivovex.mobile.android.wwe.network.video;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

import org.json.JSONObject;

public final class VideoScheduleTask extends AsyncTask<Void, Void, JSONObject> {
    private Map extras;
    private ResponseCallback listener;
    private Exception error;

    public VideoScheduleTask(final ResponseCallback onResponse) {
        if (null == onResponse) {
            throw new IllegalArgumentException("The given OnResponse argument cannot be null!");
        }

        // Stays empty in this class and is passed as the extras argument of onResponse.
        extras = new HashMap();
        this.listener = onResponse;
    }

    private JSONObject fetchSchedule() {
        JSONObject response = new JSONObject();

        try {
            DataRequest request = DataRequestFactory.createRequest("videoschedule");
            response = (JSONObject) request.setForceRefresh().fetchSync();
        } catch (Exception e) {
            // Read later in onPostExecute, where AsyncTask makes this background write visible.
            error = e;
            Logger.logResume();
        }

        // After a failure this is still the empty object created above, but onPostExecute reports
        // the error instead.
        return response;
    }

    @Override
    protected final void onPreExecute() {
        // Always true, because the constructor rejects null.
        Assert.assertTrue(listener != null);
    }

    @Override
    protected final JSONObject doInBackground(Void[] params) {
        return fetchSchedule();
    }

    @Override
    protected final void onPostExecute(JSONObject json) {
        Assert.assertTrue(listener != null);

        if (error != null) {
            listener.onError(error);
        } else {
            listener.onResponse(json, extras);
        }
    }
}
