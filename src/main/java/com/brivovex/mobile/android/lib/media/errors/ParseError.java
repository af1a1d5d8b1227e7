/*
 * MediaError subtype adding no state; both constructors delegate to MediaError.
 */
package com.brivovex.mobile.android.lib.media.errors;

public final class ParseError extends MediaError {

   public ParseError() {
      super();
   }
   
   public ParseError(String string) {
      super(string);
   }
}
