/*
 * Deferred action created by AddSeriesClickListener's login path; after login it adds the series
 * or collection through the controller.
 */
package com.brivovex.wwe_asb_app.activity;

final class AddSeriesAfterLoginRunnable implements Runnable {

    final AddSeriesClickListener listener;

    AddSeriesAfterLoginRunnable(AddSeriesClickListener addSeriesClickListener) {
        listener = addSeriesClickListener;
    }

    @Override
    public final void run() {
        listener.controller.addSeriesOrCollectionToWatchlist();
    }
}
