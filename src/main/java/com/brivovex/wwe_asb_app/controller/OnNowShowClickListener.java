/*
 * Handles a click on the home screen's on-now show. A logged-out user is sent to ColdStartActivity
 * with request code 110, and a PlayRunnable is stored in runAfterLogin. When the user is logged in
 * and no blackout is pending, it builds a playback-options popup for the show. It then adds that
 * popup beside the activity's content view, with a RemovePlaybackRunnable as the popup's callback.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;
import android.view.ViewGroup;

import com.brivovex.wwe_asb_app.activity.BaseActivity;
import com.brivovex.wwe_asb_app.activity.ColdStartActivity;

final class OnNowShowClickListener implements View.OnClickListener {

    final HomeController controller;

    OnNowShowClickListener(HomeController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        if (!controller.appContext.loggedIn) {
            controller.startActivityResult(ColdStartActivity.class, 110);
            // The stored runnable replays the click through the controller's onPlay listener with
            // this same view.
            this.controller.runAfterLogin = new PlayRunnable(this, view);
        } else {
            boolean isChromecastCallback = false;
            // A pending blackout skips the popup entirely.
            if (((BaseActivity) controller.getActivity()).blackoutPending) {
                isChromecastCallback = true;
            }
            if (!isChromecastCallback) {
                // A null show, or a null or empty title, makes the click do nothing.
                if (controller.onNowShow != null && controller.onNowShow.title != null && controller.onNowShow.title.length() != 0) {
                    controller.playbackController = new PlaybackOptionsController((BaseActivity) controller.getActivity(), "playback_opt_pu_segment");
                    controller.playbackController.setVideo(controller.onNowShow);
                    controller.playbackController.setOnClick(new RemovePlaybackRunnable(this, view));
                    // This is the first child of android.R.id.content. FOCUS_BLOCK_DESCENDANTS
                    // keeps D-pad focus inside the popup added beside it.
                    ViewGroup contentView = (ViewGroup) ((ViewGroup) controller.getActivity().findViewById(android.R.id.content)).getChildAt(0);
                    // Set before the popup is added; RemovePlaybackRunnable restores
                    // FOCUS_BEFORE_DESCENDANTS when it closes the popup.
                    contentView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    ((ViewGroup) contentView.getParent()).addView(controller.playbackController.getView());
                }
            }
        }
    }
}
