/*
 * Repeating runnable. While the user is not seeking, it copies the player's current position into
 * the controller's playhead. When playback reaches the last second, it fades out or hides the
 * navigation controls. Every run ends by calling runPositionTracker on the controller.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;

final class PositionTracker
    implements Runnable {
    final PlayerController controller;

    PositionTracker(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (!controller.isSeeking) {
            int currentposition =
                controller.fragment.getCurrentPosition();

            // A position of -1 skips the playhead update. When playback has ended and is not at
            // the beginning, the playhead is held at videoLength.
            if (currentposition != -1) {
                if( controller.fragment.isEnded && !controller.fragment.isBeginning) {
                    controller.currentVideoPos =
                        controller.videoLength;
                }else {
                    controller.currentVideoPos =
                        currentposition;
                }

                controller.playHead.setPosition(controller.currentVideoPos);

                controller.playHead.updatePlayerState();
            }

            final long duration =
                controller.fragment.videoDurationMs;

            // Positions are compared in whole seconds: with a duration of 125400 ms, any position
            // from 125000 to 125999 ms counts as the end. naviFadePending is cleared first so that
            // this branch runs only once.
            if (duration > 0 && (currentposition / 1000) == (duration / 1000) &&
                controller.fragment.naviFadePending && controller.fragment.isFragmentReady &&
                controller.fragment.isPlaying()) {
                /* fade out the nav controls when playback reaches the end */
                controller.fragment.naviFadePending = false;

                // Any fade still waiting is removed, and a new one is posted 100 ms later with a
                // new listener. If the controls are not visible, or a fade-in is running, they are
                // hidden at once.
                controller.getView().removeCallbacks(controller.naviOutFader);

                if (controller.getView().getVisibility() == View.VISIBLE && !controller.inFading) {
                    controller.naviOutFader.listener =
                        new NaviFadeListener(this);

                    controller.getView().postDelayed(controller.naviOutFader, 100);
                } else {
                    controller.fragment.naviController.hide();
                }
            } else if (currentposition < controller.fragment.videoDurationMs) {
                if( !controller.fragment.isFragmentReady) {
                    controller.fragment.returnFocusToVideoPlayer();
                }
            }
        }

        controller.runPositionTracker();
    }
}
