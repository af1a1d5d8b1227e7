/*
 * Replays the deeplink stored on the home activity by passing its saved video, content id and live
 * flag to playDeeplink. The fields are read when run() executes, not when the runnable is built.
 */
package com.brivovex.wwe_asb_app.activity;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class ReloadScheduleRunnable implements Runnable {
    final HomeActivity activity;

    ReloadScheduleRunnable(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String tag = HomeActivity.TAG;
        Logger.isEnabled();
        this.activity.playDeeplink(this.activity.deeplinkVideo, this.activity.deeplinkContentId, this.activity.deeplinkIsLive);
    }
}
