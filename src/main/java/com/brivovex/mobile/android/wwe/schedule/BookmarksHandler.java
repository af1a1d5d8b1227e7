/*
 * Handles the bookmarks alarm code by submitting a new BookmarksSyncTask to the shared background
 * executor.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;

public class BookmarksHandler implements ScheduleHandler {
    static final String TAG = BookmarksHandler.class.getSimpleName();

    @Override
    public final void handle(Intent intent) {
        ScheduledExecutors.getExecutor().submit(new BookmarksSyncTask(this));
    }
}
