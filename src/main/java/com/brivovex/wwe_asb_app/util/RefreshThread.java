/*
 * Background loop that refreshes bookmarks, episodes, series and collections through
 * WatchListManager, then calls the optional TickListener on this thread and sleeps 30 seconds.
 * Clearing running stops it; an interrupt only cuts the current sleep short.
 */
package com.brivovex.wwe_asb_app.util;

final class RefreshThread extends Thread {
    public boolean running;
    TickListener listener;

	final WatchListManager owner;

    private RefreshThread(WatchListManager watchListManager) {
        running = true;
        owner = watchListManager;
    }

    RefreshThread(WatchListManager watchListManager, byte unused) {
        this(watchListManager);
    }

    @Override
    public final void run() {
        while (running) {
            owner.refreshBookmarks();
            owner.fetchBookmarksRange(0, 10);
            owner.fetchEpisodes();
            owner.fetchSeries();
            owner.fetchCollections();
            if (listener != null) {
                listener.onTick();
            }
            try {
                Thread.sleep(30000L);
            } catch (InterruptedException ignored) {
            }
            // Checking again after the sleep means a stop requested during the wait skips the next
            // pass.
            if (!running) {
                break;
            }
        }
    }
}
