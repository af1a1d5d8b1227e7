/*
 * Click handler that starts playback from the clicked view with the flag true; AutoPlayRunnable
 * makes the same call with no view.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class PlayClickListener implements android.view.View.OnClickListener {

    final ShowLaunchActivity.ShowLaunchController controller;

    PlayClickListener(ShowLaunchActivity.ShowLaunchController showLaunchController) {
        this.controller = showLaunchController;
    }

    @Override
    public final void onClick(View view) {
        Logger.isEnabled();
        controller.startPlay(view, true);
    }
}
