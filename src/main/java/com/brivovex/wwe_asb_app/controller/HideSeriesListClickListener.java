/*
 * Takes the current video's series off the watch list when clicked. The series is keyed by the
 * video's extraInfo, not its title, before the buttons are refreshed.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class HideSeriesListClickListener implements View.OnClickListener {

    final PlaybackOptionsController controller;

    HideSeriesListClickListener(PlaybackOptionsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.isOnSeriesList = false;
        ((PlaybackOptionsController) this.controller).appContext.watchListManager.removeSeries(this.controller.video.extraInfo);
        this.controller.updateButtons();
        // Focus moves to the add-series button, the counterpart of the remove button.
        this.controller.addSeriesPuButton.requestFocus();
    }
}
