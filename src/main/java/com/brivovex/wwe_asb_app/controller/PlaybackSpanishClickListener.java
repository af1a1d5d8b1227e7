/*
 * Plays the popup's video from its Spanish content id, with the genre as the event key and no
 * language lookup. It then runs the controller's onClick on the UI thread and logs the click.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class PlaybackSpanishClickListener implements View.OnClickListener {

    final PlaybackOptionsController controller;

    PlaybackSpanishClickListener(PlaybackOptionsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // Compared with the Now listener, only the seventh argument is true.
        this.controller.activity.playVideo(
                this.controller.video, this.controller.video.spanishContentId, this.controller.video.genre,
                false, true, false, true, false,
                this.controller.video.getImageUrl(), view, null);
        this.controller.activity.runOnUiThread(this.controller.onClick);
        AnalyticsTracker.trackEvent("PlayBack Option", "Pop Up-Playback", "Clicks", "In Spanish");
    }
}
