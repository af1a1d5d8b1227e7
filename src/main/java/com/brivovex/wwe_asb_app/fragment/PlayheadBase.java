package com.brivovex.wwe_asb_app.fragment;

import com.mx.selrebex.elements.MXUIView;

/**
 * Holds the view, width, scale and position of a playhead.
 */
abstract class PlayheadBase {
    protected MXUIView view;

    protected float scale;

    protected int maxWidth;

    /**
     * Uses the same unit as the duration passed to updateScale.
     */
    protected long position;

    final PlayerController controller;

    public PlayheadBase(PlayerController controller, MXUIView view, int bounds) {
        this.controller = controller;

        this.view =
            view;

        maxWidth =
            bounds;
    }

    /**
     * Recalculates the scale using the given duration
     * and the {@link #maxWidth} property.
     */
    public final void updateScale(long duration) {
        // Example: maxWidth 1000 and duration 500 000 give 0.002, so position 250 000 maps to 500.
        // Float division by a duration of 0 gives Infinity instead of throwing.
        scale = (float)maxWidth / duration;
    }

    public final MXUIView getView() {
        return view;
    }

    /**
     * The position of the playhead.
     */
    public final long getPosition() {
        return position;
    }

    public final void setPosition(long position) {
        this.position = position;
    }
}
