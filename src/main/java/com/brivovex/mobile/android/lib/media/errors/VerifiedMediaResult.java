package com.brivovex.mobile.android.lib.media.errors;

/**
 * Response object indicating a verified media result has been retrieved
 */
public final class VerifiedMediaResult extends MediaResult {

   /**
    * Extends MediaResult directly, so it is not a MediaError.
    */
   public VerifiedMediaResult() {
      super();
   }
   
   public VerifiedMediaResult(String string) {
      super(string);
   }
   
}
