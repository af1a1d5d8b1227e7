/*
 * Receives a fetched video asset for PlayerFragment and applies it only when it is non-null.
 * fetchStarted is cleared in both cases, so the in-progress flag never stays set after a completed
 * fetch.
 */
package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.task.TaskCallback;

final class VideoAssetCallback implements TaskCallback {
   final PlayerFragment fragment;

   VideoAssetCallback(PlayerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTaskCompleted(VideoAssetModel asset) {
      if (asset != null) {
	 fragment.setVideoAsset(asset);
      }

      fragment.fetchStarted.set(false);
   }
}
