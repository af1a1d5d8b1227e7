/*
 * Playhead that, on each update, shows only the state icon chosen by playerIconState, redraws the
 * icon group, writes the formatted position into the time label and moves the playhead group. It
 * takes position, scale and maxWidth from PlayheadBase, so updateScale must be called with the
 * duration before the translation is correct.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;

import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CALayer;

/**
 * Updates the player state icon, the current time label and the
 * playhead position of the controller.
 */
final class PlayheadUpdater
    extends PlayheadBase {
    final PlayerController controller2;

    public PlayheadUpdater(PlayerController controller, MXUIView view, int bounds) {
        super(controller, view, bounds);
        controller2 = controller;
    }

    public final void updatePlayerState() {
        for (CALayer icon : controller2.playerStateIcons) {
            icon.setVisibility(View.INVISIBLE);
        }

        controller2.playerStateIcons[controller2.playerIconState].setVisibility(View.VISIBLE);

        controller2.transIconGroup.invalidate();

        controller2.currentTimeLivetext.setText(
            controller2.formatTime(position)
        );

        // The translation is position times scale, capped at maxWidth. Example: maxWidth 1000 and
        // duration 200000 ms give a scale of 0.005, so a position of 50000 ms moves the group by
        // 250 px.
        controller2.playheadGroup.setTranslationX(Math.min(maxWidth, position * scale));
    }
}
