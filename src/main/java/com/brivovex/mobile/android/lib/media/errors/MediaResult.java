package com.brivovex.mobile.android.lib.media.errors;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

/**
 * Root fail class indicating a failure in a media request
 */
public class MediaResult extends ServiceException {

   /**
    * Can carry a response even on failure. VerifiedMediaCallback reads its sessionKey in onFailed.
    */
   public UserVerifiedMediaResponse verifiedMedia;
   
   public MediaResult() {
      super();
   }
   
   public MediaResult(String string) {
      super(string);
   }
   
}
