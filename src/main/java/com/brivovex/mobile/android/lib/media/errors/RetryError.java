package com.brivovex.mobile.android.lib.media.errors;

/**
 * Error indicating the request should be retried
 */
public final class RetryError extends MediaError {

   public RetryError() {
      super();
   }
   
   /**
    * The message goes up the chain to ServiceException.
    */
   public RetryError(String string) {
      super(string);
   }
}
