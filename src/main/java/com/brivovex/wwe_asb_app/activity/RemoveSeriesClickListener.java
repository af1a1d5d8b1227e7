/*
 * Handles the remove-series button. When a show and a watch-list manager are present, it removes
 * the series or collection, refreshes the buttons and moves focus to the add-series button.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class RemoveSeriesClickListener implements android.view.View.OnClickListener {

    final ShowLaunchActivity.ShowLaunchController controller;

    RemoveSeriesClickListener(ShowLaunchActivity.ShowLaunchController showLaunchController) {
        this.controller = showLaunchController;
    }

    @Override
    public final void onClick(View view) {
        if ((controller.show == null) || controller.appContext.watchListManager == null) {
            return;
        }

        controller.removeSeriesOrCollectionToWatchlist();
        controller.updateButtons();
        // Focus goes to the add button so the next press can add the series again.
        controller.addSeriesButton.requestFocus();
    }
}
