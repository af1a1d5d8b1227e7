package com.brivovex.mobile.android.lib.media.errors;

/**
 * Identifies a network error while requesting media
 */
public final class NetworkError extends MediaError {

   public NetworkError() {
      super();
   }
   
   /**
    * A MediaError subtype, so it is also a MediaResult.
    */
   public NetworkError(String string) {
      super(string);
   }
}
