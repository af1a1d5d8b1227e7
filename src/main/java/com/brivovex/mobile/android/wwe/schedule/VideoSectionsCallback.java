/*
 * Response handler for the video-sections request. Success and error are both only logged, and the
 * response body is not used here.
 */
package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.Map;

final class VideoSectionsCallback extends ResponseCallback
{
    final VideoSectionsHandler owner;
    
    VideoSectionsCallback(VideoSectionsHandler owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onError(Exception e) {
        Logger.logResume();
    }

    @Override
    public final void onResponse(Object response, Map responseHeaders) {
        Logger.logStart();
    }
    
}
