/*
 * Passes each click and its view to the controller's startPlay with false, where the from-start
 * listener passes true.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

/**
 * Resumes the show from its bookmark.
 */
final class ResumeClickListener implements View.OnClickListener {

    final ShowLaunchActivity.ShowLaunchController controller;

    ResumeClickListener(ShowLaunchActivity.ShowLaunchController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.startPlay(view, false);
    }
}
