/*
 * Restarts loader 5 with no arguments and the activity's shared callbacks, which discards any
 * earlier loader with that id and builds a fresh one through onCreateLoader.
 */
package com.brivovex.wwe_asb_app.activity;

final class InitLoaderRunnable implements Runnable {
    final HomeActivity activity;

    InitLoaderRunnable(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String tag = HomeActivity.TAG;
        this.activity.getSupportLoaderManager().restartLoader(5, null, this.activity.loaderCallbacks);
    }
}
