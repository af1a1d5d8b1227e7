/*
 * Receives replies to messages posted over HTTP. JSON object responses go to handleAck just like
 * socket messages, while errors are only printed and schedule no retry.
 */
package com.brivovex.wwe_asb_app.util;

import java.util.Map;

import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;

final class SessionListener extends ResponseCallback {
    final PlaybackSession owner;

    SessionListener(PlaybackSession session) {
        this.owner = session;
    }

    @Override
    public final void onError(Exception exception) {
        exception.printStackTrace();
    }

    @Override
    public final void onResponse(Object response, Map headers) {
        if ((response instanceof JSONObject))
            this.owner.handleAck((JSONObject) response);
    }
}
