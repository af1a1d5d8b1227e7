/*
 * AsyncTask that refreshes bookmarks off the main thread: it fetches stub bookmarks, then calls
 * fetchBookmarksRange(0, 10). onPostExecute then runs the optional onDone on the main thread.
 */
package com.brivovex.wwe_asb_app.util;

import android.os.AsyncTask;

public final class RefreshDataTask extends AsyncTask {
    public RefreshDataTask(WatchListManager watchListManager, Runnable onDone) {
        owner = watchListManager;
        this.onDone = onDone;
    }

    private Void refreshData() {
        owner.fetchStubBookmarks(false);
        owner.fetchBookmarksRange(0, 10);
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] unused) {
        return refreshData();
    }

    @Override
    protected final void onPostExecute(Object result) {
        if (onDone != null) {
            onDone.run();
        }
    }

    final WatchListManager owner;
    final Runnable onDone;
}
