package com.brivovex.mobile.android.lib.media.errors;

/**
 * Used to indicate a protocol level error
 */
public final class ProtocolError extends MediaError {

   public ProtocolError() {
      super();
   }
   
   /**
    * The message goes up the chain to ServiceException.
    */
   public ProtocolError(String string) {
      super(string);
   }
}
