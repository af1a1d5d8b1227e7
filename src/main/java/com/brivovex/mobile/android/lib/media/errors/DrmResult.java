/*
 * MediaResult subtype adding no state; both constructors delegate to MediaResult.
 */
package com.brivovex.mobile.android.lib.media.errors;

public final class DrmResult extends MediaResult {

   public DrmResult() {
      super();
   }
   
   public DrmResult(String string) {
      super(string);
   }
}
