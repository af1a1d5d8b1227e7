/*
 * Fetches and parses milestones for a payload and stores them on the fragment's controller, which
 * it casts to PlayerController.
 */
package com.brivovex.wwe_asb_app.fragment;

import java.util.List;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.wwe_asb_app.util.MilestoneParser;

final class MilestonesLoader implements Runnable {
   final PlayerFragment fragment;
   final String payload;

   MilestonesLoader(PlayerFragment fragment, String payload) {
      this.fragment = fragment;
      this.payload = payload;
   }

   @Override
   public final void run() {
      try {
	 // If fetching or parsing throws, null is stored instead, which replaces any earlier milestone
	 // list.
	 List milestones = MilestoneParser.getContentMilestones(MilestoneParser.fetchMilestones(payload));
	 ((PlayerController)fragment.controller).setMilestones(milestones);
      } catch (Exception e) {
	 ((PlayerController)fragment.controller)
	    .setMilestones(null);

	 Logger.isEnabled();
      }
   }
}
