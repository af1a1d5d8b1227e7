package com.brivovex.mobile.android.lib.media.errors;

/**
 * Base class of media errors
 */
public class MediaError extends MediaResult {

   /**
    * Neither constructor sets this. It is separate from the message passed to super.
    */
   public String message;
   /** The blackout status the server gave, for blackout errors. */
   public String blackedOutStatus;
   
   public MediaError() {
      super();
   }
   
   public MediaError(String string) {
      super(string);
   }
}
