/*
 * MediaResult subtype adding no state; both constructors simply delegate to MediaResult.
 */
package com.brivovex.mobile.android.lib.media.errors;

public final class PlaybackResult extends MediaResult {

   public PlaybackResult() {
      super();
   }
   
   public PlaybackResult(String string) {
      super(string);
   }
}
