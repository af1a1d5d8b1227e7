/*
 * Hands each click, with its view, to the controller's startPlay with true, where the resume
 * listener passes false.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

/**
 * Starts the show from its beginning.
 */
final class FromBeginClickListener implements View.OnClickListener {

    final ShowLaunchActivity.ShowLaunchController controller;

    FromBeginClickListener(ShowLaunchActivity.ShowLaunchController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.startPlay(view, true);
    }
}
