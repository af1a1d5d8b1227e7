/*
 * Adds the current video to the episode watch list when clicked. It sets the controller's flag,
 * adds the video title through the watch-list manager and refreshes the buttons.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class ShowEpisodeListClickListener implements View.OnClickListener {

    final PlaybackOptionsController controller;

    ShowEpisodeListClickListener(PlaybackOptionsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.isOnEpisodeList = true;
        ((PlaybackOptionsController) this.controller).appContext.watchListManager.addEpisode(this.controller.video.title);
        this.controller.updateButtons();
        // Focus moves to the remove-episode button, the counterpart of the add button.
        this.controller.removeEpisodePuButton.requestFocus();
    }
}
