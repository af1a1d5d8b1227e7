/*
 * Takes the current video off the episode watch list when clicked. It clears the controller's
 * flag, removes the video title through the watch-list manager and then refreshes the buttons.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class HideEpisodeListClickListener implements View.OnClickListener {

    final PlaybackOptionsController controller;

    HideEpisodeListClickListener(PlaybackOptionsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.isOnEpisodeList = false;
        ((PlaybackOptionsController) this.controller).appContext.watchListManager.removeEpisode(this.controller.video.title);
        this.controller.updateButtons();
        // Focus moves to the add-episode button, the counterpart of the remove button.
        this.controller.addEpisodePuButton.requestFocus();
    }
}
