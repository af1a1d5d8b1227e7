package com.brivovex.mobile.android.lib.media.errors;

/**
 * Identifies a timeout error occurred while requesting media
 */
public final class TimeoutError extends MediaError {

   public TimeoutError() {
      super();
   }
   
   /**
    * A MediaError subtype, so it is also a MediaResult.
    */
   public TimeoutError(String string) {
      super(string);
   }
}
