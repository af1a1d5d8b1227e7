/*
 * Finds a parental-control bumper url in the response and passes it to
 * PlayerController.showPreRollIfRequired. The lookup goes through parental_control_bumpers, then
 * the network key, then the tier key (falling back to an entry under an empty key), then the
 * "high" string. Any missing step clears preRollCheck and passes null, so playback continues
 * without a bumper.
 */
package com.brivovex.wwe_asb_app.fragment;

import java.util.Map;

import org.json.JSONObject;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.wwe_asb_app.fragment.PlayerController;

final class ParentalBumperCallback extends ResponseCallback {
   final PlayerController controller;

   private ParentalBumperCallback(PlayerController controller) {
      this.controller = controller;
   }

   /**
    * The byte parameter is ignored, and this constructor only delegates to the private one.
    */
   ParentalBumperCallback(PlayerController controller, byte b) {
      this(controller);
   }

   @Override
   public final void onError(Exception error) {
      Logger.isEnabled();
      controller.preRollCheck = false;
      controller.showPreRollIfRequired(null);
   }

   @Override
   public final void onResponse(Object response, Map map) {
      // The bumper object is kept on the fragment in contentJson, so it stays reachable after this
      // callback returns.
      controller.fragment.contentJson = ((JSONObject)response).optJSONObject("parental_control_bumpers");
      if (controller.fragment.contentJson == null) {
	 controller.preRollCheck = false;
	 controller.showPreRollIfRequired(null);
      } else {
	 JSONObject network = controller.fragment.contentJson.optJSONObject(controller.fragment.contentDescriptor.networkKey);
	 if (network == null) {
	    controller.preRollCheck = false;
	    controller.showPreRollIfRequired(null);
	    return;
	 }

	 JSONObject bumpers = network.optJSONObject(controller.fragment.contentDescriptor.tierKey);
	 if (bumpers == null) {
	    bumpers = network.optJSONObject("");
	    if (bumpers == null) {
	       controller.preRollCheck = false;
	       controller.showPreRollIfRequired(null);
	       return;
	    }
	 }

	 // optString returns an empty string for a missing key, so the length test below is the check
	 // that catches a missing url.
	 String val = bumpers.optString("high");
	 if (val == null) {
	    controller.preRollCheck = false;
	    controller.showPreRollIfRequired(null);
	    return;
	 }

	 // Only a non-empty url leaves preRollCheck unchanged and shows the bumper. An empty value is
	 // handled like a missing one.
	 if (val.length() != 0) {
	    controller.showPreRollIfRequired(val);
	    return;
	 }

	 controller.preRollCheck = false;
	 controller.showPreRollIfRequired(null);
      }
   }
}
