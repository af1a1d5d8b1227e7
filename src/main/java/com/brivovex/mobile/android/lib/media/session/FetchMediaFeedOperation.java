/*
 * Fetches verified media for a FeedResult: perform hands the FeedResult's request to a new
 * MediaRequester, stores the response in verifiedMedia and returns the same FeedResult.
 */
package com.brivovex.mobile.android.lib.media.session;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.Operation;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult;
import com.brivovex.mobile.android.lib.media.request.MediaRequester;

/**
 * Operation that requests the verified media for a FeedResult's request
 */
public final class FetchMediaFeedOperation extends Operation {

   public FetchMediaFeedOperation(FeedResult requestResult) {
      super(requestResult, "FetchMFOperation");
   }

   /* (non-Javadoc)
    * @see com.brivovex.mobile.android.lib.bamnet_services.operations.core.Operation#perform(com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult)
    */
   @Override
   public final OperationResult perform(OperationResult requestResult) throws ServiceException {
      // Any other OperationResult type fails this cast with ClassCastException.
      FeedResult fr = (FeedResult) requestResult;
      MediaRequester requester = new MediaRequester();
      // If requestMedia throws, the ServiceException propagates and verifiedMedia keeps its
      // earlier value.
      fr.verifiedMedia = requester.requestMedia(fr.request);
      return fr;
   }

}
