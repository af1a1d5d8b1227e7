package com.brivovex.mobile.android.lib.media.errors;

/**
 * Error used to notify that the media request was cancelled
 */
public final class CancelError extends MediaError {

   public CancelError() {
      super();
   }
   
   /**
    * The message goes up the chain to ServiceException.
    */
   public CancelError(String string) {
      super(string);
   }
}
