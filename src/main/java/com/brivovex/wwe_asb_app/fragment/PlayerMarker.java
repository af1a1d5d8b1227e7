/*
 * Represents one seekable marker on the scrubber: a focusable, clickable view placed at scale
 * times position along the track, with an optional highlight layer and a milestone label. Focus
 * changes show or hide the layer and fade the milestone in, guided by the controller's
 * milestonesAllowed and playHeadVisible flags. Clicking while the milestone is visible seeks the
 * player fragment to the marker position and starts the controller's fade. setMilestone must be
 * called before clicks arrive, since onClick reads the milestone.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;

import com.brivovex.wwe_asb_app.view.MilestoneView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CALayer;

final class PlayerMarker extends PlayheadBase implements android.view.View.OnClickListener,
        android.view.View.OnFocusChangeListener {

    public PlayerMarker(final PlayerController playercontroller, final MXUIView playheadView, final CALayer markerLayer, final int scrubberWidth,
                           final long duration, final long initialPosition) {
        super(playercontroller, playheadView, scrubberWidth);
        controller = playercontroller;

        updateScale(duration);
        setPosition(initialPosition);
        layer = markerLayer;

        // The layer starts GONE and, after the first focus change, toggles between VISIBLE and
        // INVISIBLE.
        if (layer != null) {
            layer.setVisibility(View.GONE);
        }

        // Marker is a focus target
        playheadView.setFocusable(true);
        playheadView.setClickable(true);
        playheadView.setEnabled(true);
        playheadView.setOnFocusChangeListener(this);
        playheadView.setOnClickListener(this);
    }

    public final void updateTranslation() {
        view.setTranslationX(scale * position);
    }

    // the marker view is the focus target
    final View getFocusView() {
        return view;
    }

    private CALayer layer;
    MilestoneView milestone;
    final PlayerController controller;

    public final void setMilestone(final MilestoneView milestoneIn) {
        milestone = milestoneIn;
        int potentialX = (int) (scale * position);
        int requiredWidth = milestone.getFrame().right - milestone.getFrame().left;
        // Keeps the label's right edge within maxWidth + 175. With maxWidth 1000, width 300 and
        // potentialX 950, 1250 exceeds 1175, so the label is shifted to 875; otherwise it sits at
        // the marker's own x.
        if (potentialX + requiredWidth > maxWidth + 175) {
            milestone.setTranslationX(maxWidth + 175 - requiredWidth);
        } else {
            milestone.setTranslationX(scale * position);
        }
    }

    @Override
    public final void onClick(final View view) {
        if (milestone.getVisibility() == View.VISIBLE) {
            controller.fragment.seekTo((int) position);
            controller.startFade();
        }
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        if (layer != null) {
            layer.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        }

        if (milestone != null) {
            if (controller.milestonesAllowed) {
                milestone.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);

                // The 250 ms rise from 25 px below with a fade-in runs only once the playhead
                // group has finished showing; otherwise the label just appears at full opacity.
                if (hasFocus && controller.playHeadVisible) {
                    milestone.setAlpha(0.0f);
                    milestone.setTranslationY(25.0f);
                    milestone.animate().alpha(1.0f).translationY(0).setDuration(0xfa);
                } else {
                    milestone.setAlpha(1.0f);
                }
            } else {
                milestone.setAlpha(1.0f);
                milestone.setVisibility(View.INVISIBLE);
            }
        }
    }
}
