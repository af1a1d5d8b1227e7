/*
 * Repeating runnable that, while the player is playing, sends a "still watching" analytics event
 * with the asset's slug, title and end-date year. It calls runVideoTracker on the controller after
 * each run, whether the player was playing or not.
 */
package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

import java.util.Calendar;

final class VideoTrackerTask
    implements Runnable {
    final PlayerController controller;

    VideoTrackerTask(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // While the player is playing, the asset must have a non-null endDate; otherwise building
        // the label throws NullPointerException before runVideoTracker is reached.
        if (controller.fragment.isPlaying()) {
            /* report that the video is still being watched */
            AnalyticsTracker.trackEvent(
                "Video Player Page", "Video Player", "still watching",
                controller.fragment.asset.slug + ", "
                + controller.fragment.asset.title + ", " + controller.fragment.asset.endDate.get(
                    Calendar.YEAR)
            );
        }

        controller.runVideoTracker();
    }
}
