/*
 * Starts the advisory video in PreRollActivity: it hides the placeholder, marks playback
 * requested, stores the advisory URL and sets it as the video path, then starts playback and gives
 * the video view focus.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class PreRollStartRunnable implements Runnable {
    final PreRollActivity activity;

    PreRollStartRunnable(PreRollActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.placeholderView.setVisibility(View.INVISIBLE);
        NetworkAdVideoView view = activity.videoView;
        String advisoryUrl = activity.advisoryUrl;
        view.playRequested = true;
        view.videoPath = advisoryUrl;
        view.setVideoPath(advisoryUrl);
        String tag = NetworkAdVideoView.TAG;
        Logger.isEnabled();
        activity.videoView.start();
        activity.videoView.requestFocus();
    }
}
