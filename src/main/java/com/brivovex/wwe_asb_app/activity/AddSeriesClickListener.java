/*
 * Handles the add-series button. It does nothing without a show or watch-list manager, defers the
 * add through login when logged out, and otherwise adds, refreshes the buttons and focuses the
 * remove-series button.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class AddSeriesClickListener implements android.view.View.OnClickListener {

    final ShowLaunchActivity.ShowLaunchController controller;

    AddSeriesClickListener(ShowLaunchActivity.ShowLaunchController showLaunchController) {
        this.controller = showLaunchController;
    }

    @Override
    public final void onClick(View view) {
        if ((controller.show == null) || controller.appContext.watchListManager == null) {
            return;
        }

        if (!controller.appContext.loggedIn) {
            // The deferred runnable only performs the add; no button refresh runs on that path.
            controller.startLogin(new AddSeriesAfterLoginRunnable(this));
        } else {
            controller.addSeriesOrCollectionToWatchlist();
            controller.updateButtons();
            controller.removeSeriesButton.requestFocus();
        }
    }
}
