/*
 * Resets the bookmark cursor to 10 so the next LoadPageTask page starts there, then reloads
 * bookmarks, reapplies the current shows and refills the tiles.
 */
package com.brivovex.wwe_asb_app.activity;

final class ContinueWatchingRefreshRunnable implements Runnable {
    final ContinueWatchingController controller;

    ContinueWatchingRefreshRunnable(final ContinueWatchingController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.firstStub = 10;
        this.controller.loadBookmarks();
        this.controller.setShows(this.controller.shows);
        this.controller.fillTiles(false);
    }
}
