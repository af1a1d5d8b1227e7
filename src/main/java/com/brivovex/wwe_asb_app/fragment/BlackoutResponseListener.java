/*
 * Turns the reply to a blackout request into restriction state on a BasePlayerFragment. The parsed
 * Restriction is stored in isSpanish, and blackedOut records whether playback is blocked.
 */
package com.brivovex.wwe_asb_app.fragment;

import java.util.Map;

import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.wwe_asb_app.model2.Restriction;
import com.brivovex.wwe_asb_app.util.JsonModelParser;

final class BlackoutResponseListener extends ResponseCallback {
   final BasePlayerFragment fragment;

   BlackoutResponseListener(BasePlayerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onError(Exception error) {
      // A failed request stores a fresh Restriction and blacks out playback, so an error never
      // leaves playback unblocked.
      fragment.isSpanish = new Restriction();
      fragment.blackedOut = true;
   }

   @Override
   public final void onResponse(Object response, Map headers) {
      JSONObject json = (JSONObject) response;

      fragment.isSpanish =
	 JsonModelParser.parseBlackout(json);

      // blackedOut is the inverse of isSuccess. A null parse result is handled like an error and
      // also blacks out.
      if (fragment.isSpanish != null) {
	 fragment.blackedOut = !fragment.isSpanish.isSuccess();
	 return;
      }

      fragment.blackedOut = true;
   }
}
