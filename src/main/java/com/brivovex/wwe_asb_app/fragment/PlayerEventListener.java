/*
 * Turns player state events into PlayerController updates: it sets up the duration, scale,
 * milestones and UI on prepare, starts and stops the trackers, shows and hides the spinner, and
 * saves the bookmark on stop. watchedTime adds up the playing intervals. A startTime of 0 means no
 * interval is open.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;

import com.brivovex.wwe_asb_app.fragment.PlayerController;

final class PlayerEventListener implements PlayerStateListener {
   final PlayerController controller;

   private PlayerEventListener(PlayerController controller) {
      this.controller = controller;
   }

   PlayerEventListener(PlayerController controller, byte b) {
      this(controller);
   }

   @Override
   public final void onPrepared() {
      // The duration is read at prepare time and flagged as coming from the player. It then scales
      // the play head before milestones and the UI are set up.
      controller.videoLength = controller.fragment.totalDuration();
      controller.isVideoLengthFromPlayerSet = true;
      controller.playHead.updateScale(controller.videoLength);
      //milestones
      controller.setupMilestonesIfRequired();
      controller.updatePlayerUI();
   }

   @Override
   public final void onPlaying() {
      controller.runPositionTracker();
      controller.runVideoTrackerNow();
      // Opens a watched interval, which onBufferingStart closes.
      controller.startTime = System.currentTimeMillis();
      controller.fragment.hideBuffering();
      controller.refreshCcUi();
   }

   @Override
   public final void onPaused() {
      controller.fragment.showBuffering();
      // The new icon state is set before updatePlayerUI so that the refresh picks it up.
      controller.playerIconState = 2;
      controller.updatePlayerUI();
   }

   @Override
   public final void onBufferingStart() {
      controller.aniImg.setVisibility(View.VISIBLE);
      controller.spinner.start();
      // For example, a startTime of 10000 and a current time of 13000 add 3000 ms to watchedTime.
      // A startTime of 0 adds nothing.
      if (controller.startTime != 0L) {
	 controller.watchedTime = controller.watchedTime + (System.currentTimeMillis() - controller.startTime);
      }

      controller.startTime = 0L;
   }

   @Override
   public final void onBufferingEnd() {
      controller.aniImg.setVisibility(View.GONE);
      controller.startTime = System.currentTimeMillis();
   }

   @Override
   public final void onStopped() {
      // Pending tracker runs are removed so that no further position updates are scheduled after
      // the stop.
      controller.handler.removeCallbacks(controller.positionTracker);
      controller.handler.removeCallbacks(controller.videoTracker);
      // Within 15 seconds of maxPosition, the bookmark gets status C; otherwise its position and
      // time are stored. For example, maxPosition 600000 and position 590000 give 605000 > 600000,
      // which means status C.
      if (controller.currentVideoPos + 15000L > controller.fragment.contentDescriptor.maxPosition) {
	 if (controller.bookmark != null) {
	    controller.bookmark.status = "C";
	 } 
      } else {
        if (controller.bookmark != null) {
            controller.bookmark.position = controller.currentVideoPos;
            controller.bookmark.timestamp = System.currentTimeMillis();
        }
      }

      controller.refreshSchedule();
   }
}
