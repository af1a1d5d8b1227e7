/*
 * Response handler for the media-cap request. Errors are only logged, and successful responses are
 * ignored, since onResponse is empty.
 */
package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.Map;

final class MediaCapCallback extends ResponseCallback
{
    final MediaCapHandler owner;
    
    MediaCapCallback(MediaCapHandler owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onError(Exception e) {
        Logger.logStart();
    }

    @Override
    public final void onResponse(Object response, Map responseHeaders) {
    }
}
