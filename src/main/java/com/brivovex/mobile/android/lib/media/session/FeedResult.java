package com.brivovex.mobile.android.lib.media.session;

import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult;
import com.brivovex.mobile.android.lib.media.request.RequestParams;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

/**
 * Holds the verified media response together with the original request object
 */
public final class FeedResult implements OperationResult {
   /**
    * Null until FetchMediaFeedOperation stores the response.
    */
   public UserVerifiedMediaResponse verifiedMedia;
   /**
    * The same RequestParams object that MediaSession holds, so the callbacks' edits show here.
    */
   RequestParams request;
}
