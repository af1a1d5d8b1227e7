/*
 * Reveals the playhead group and hides the focused marker's milestone as two 250 ms animations run
 * side by side. Their completion is handled by MarkerHideListener and PlayheadShowListener2, which
 * reach the controller through this runner.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;

final class PlayheadRevealRunner implements Runnable {
    final PlayerController controller;

    private PlayheadRevealRunner(final PlayerController playercontroller) {
        controller = playercontroller;
    }

    PlayheadRevealRunner(final PlayerController playercontroller, byte b) {
        this(playercontroller);
    }

    @Override
    public final void run() {
        if (controller.markers.size() > 0) {
            controller.markers.get(controller.markerFocus).milestone.animate().alpha(0.0f).translationY(25.0F)
                    .setDuration(0xfa).setListener(new MarkerHideListener(this));
        }

        // playHeadVisible only turns true when this animation ends.
        controller.playheadGroup.setVisibility(View.VISIBLE);
        controller.playheadGroup.animate()
                .alpha(1.0f)
                .translationY(0)
                .setDuration(0xfa)
                .setListener(new PlayheadShowListener2(this));
    }
}
