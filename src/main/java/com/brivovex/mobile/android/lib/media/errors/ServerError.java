package com.brivovex.mobile.android.lib.media.errors;

/**
 * Identifies A server error occurred while requesting
 */
public final class ServerError extends MediaError {

   public ServerError() {
      super();
   }
   
   /**
    * The message goes up the chain to ServiceException.
    */
   public ServerError(String string) {
      super(string);
   }
}
