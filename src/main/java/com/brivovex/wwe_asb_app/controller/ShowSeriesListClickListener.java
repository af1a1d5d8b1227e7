/*
 * Adds the current video's series to the watch list when clicked. The series is keyed by the
 * video's extraInfo, and the buttons are refreshed afterwards.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class ShowSeriesListClickListener implements View.OnClickListener {

    final PlaybackOptionsController controller;

    ShowSeriesListClickListener(PlaybackOptionsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.isOnSeriesList = true;
        ((PlaybackOptionsController) this.controller).appContext.watchListManager.addSeries(this.controller.video.extraInfo);
        this.controller.updateButtons();
        // Focus moves to the remove-series button, the counterpart of the add button.
        this.controller.removeSeriesPuButton.requestFocus();
    }
}
