/*
 * Loads the next page of ten bookmarks off the UI thread. Then, on the UI thread, it reloads the
 * controller's bookmarks and clears updateRunning.
 */
package com.brivovex.wwe_asb_app.activity;

import android.os.AsyncTask;

final class LoadPageTask extends AsyncTask {
    final ContinueWatchingController controller;

    LoadPageTask(final ContinueWatchingController controller) {
        this.controller = controller;
    }

    private Void loadNextPage() {
        // Requests firstStub to firstStub + 10, then advances the cursor by ten. For example,
        // after a refresh resets it, 10 becomes 20, so the next task asks for the following page.
        this.controller.appContext.watchListManager.fetchBookmarksRange(this.controller.firstStub, this.controller.firstStub + 10);
        this.controller.firstStub += 10;
        new StringBuilder(" --> firstStub: ").append(this.controller.firstStub);
        return null;
    }

    @Override
    protected final Object doInBackground(final Object[] params) {
        return this.loadNextPage();
    }

    @Override
    protected final void onPostExecute(final Object o) {
        this.controller.loadBookmarks();
        // The flag is cleared only after the reload, so it stays set for the whole
        // fetch-and-reload cycle.
        this.controller.updateRunning = false;
    }
}
