/*
 * Reads an archive duration for the fragment's contentId on a background thread. It then passes
 * that value, as an offset, to PlayerController.startLanguageGhostWithOffset on the UI thread,
 * together with the url and model the task was built with.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.fragment.PlayerController;
import com.brivovex.wwe_asb_app.util.MilestoneParser;

final class BumperOffsetTask extends AsyncTask {
   final PlayerController controller;
   final String url;
   final VideoAssetModel model;

   BumperOffsetTask(PlayerController controller, String url, VideoAssetModel model) {
      this.controller = controller;
      this.url = url;
      this.model = model;
   }

   private Integer loadOffset() {
      // Starts at 0 so that a failed lookup still produces a usable offset of zero.
      Integer offset = Integer.valueOf(0);
      try {
	 // The cast narrows the archive duration to an int before it is boxed.
	 offset = Integer.valueOf((int)MilestoneParser.getArchiveDuration(controller.fragment.contentId));
      } catch (Exception e) {
	 Logger.isEnabled();
      }

      return offset;
   }

   @Override
   protected final Object doInBackground(Object[] params) {
	  return loadOffset();
   }

   @Override
   protected final void onPostExecute(Object result) {
      // This is never null, because loadOffset always returns a boxed value, falling back to 0.
      Integer offset = (Integer) result;
      controller.startLanguageGhostWithOffset(offset.intValue(), url, model);
   }
}
