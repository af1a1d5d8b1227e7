package com.brivovex.mobile.android.lib.media.errors;

/**
 * Error indicating the media request has been throttled
 */
public final class ThrottleError extends MediaError {

   public ThrottleError() {
      super();
   }
   
   /**
    * The message goes up the chain to ServiceException.
    */
   public ThrottleError(String string) {
      super(string);
   }
}
