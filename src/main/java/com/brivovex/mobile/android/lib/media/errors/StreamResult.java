/*
 * MediaResult subtype adding no state; both constructors delegate to MediaResult.
 */
package com.brivovex.mobile.android.lib.media.errors;

public final class StreamResult extends MediaResult {

   public StreamResult() {
      super();
   }
   
   public StreamResult(String string) {
      super(string);
   }
}
