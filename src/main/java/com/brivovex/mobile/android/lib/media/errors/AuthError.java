/*
 * MediaError subtype adding no state; both constructors delegate to MediaError.
 */
package com.brivovex.mobile.android.lib.media.errors;

public final class AuthError extends MediaError {

   public AuthError() {
      super();
   }
   
   public AuthError(String string) {
      super(string);
   }
}
