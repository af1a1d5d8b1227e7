/*
 * MediaResult subtype adding no state; both constructors delegate to MediaResult.
 */
package com.brivovex.mobile.android.lib.media.errors;

public final class SessionResult extends MediaResult {

   public SessionResult() {
      super();
   }
   
   public SessionResult(String string) {
      super(string);
   }
}
