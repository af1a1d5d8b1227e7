/*
 * MediaResult subtype adding no state; both constructors simply delegate to MediaResult.
 */
package com.brivovex.mobile.android.lib.media.errors;

public final class LocationResult extends MediaResult {

   public LocationResult() {
      super();
   }
   
   public LocationResult(String string) {
      super(string);
   }
}
