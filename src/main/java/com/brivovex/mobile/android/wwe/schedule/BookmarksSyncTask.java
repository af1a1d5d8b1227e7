/*
 * Pulls the user's bookmarks page by page and stores them in the local database. It loads the
 * profile, reads the last saved bookmark timestamp, and requests pages until the server gives no
 * next link. After each page it saves the bookmarks and records the newest timestamp, so the next
 * run starts from there. It runs blocking calls and is meant for an executor thread.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.ContentValues;
import android.net.Uri;

import com.brivovex.mobile.android.lib.bamnet_services.exception.request.ProfileException;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.cache.ReconDatabaseHelper;
import com.brivovex.mobile.android.lib.media.data.Bookmark;
import com.brivovex.mobile.android.lib.media.data.BookmarkListResponse;
import com.brivovex.mobile.android.wwe.config.AppConfig;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.profile.UserProfile;

import org.json.JSONObject;

final class BookmarksSyncTask implements Runnable {
    final BookmarksHandler owner;

    BookmarksSyncTask(BookmarksHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A profile load failure leaves profile null, and the whole task then does nothing.
        UserProfile profile = null;

        try {
            profile = ProfileManager.getInstance().loadProfile();
        } catch (ProfileException e) {
            // without a profile there is nothing to sync
        }

        if (profile != null) {
            final ReconDatabaseHelper helper = ReconDatabaseHelper.getInstance(AppContextHolder.getContext());
            // The timestamp is stored as text in the preference table under this name, written
            // further down after each page.
            final String lastTimestampStr = helper.getPreference("LAST_BOOKMARK_TIMESTAMP");

            // A missing preference means no earlier sync, so paging starts from time 0.
            final long lastTimestamp = lastTimestampStr == null ?
                    0 :
                    Long.parseLong(lastTimestampStr);

            // Null data marks the first page; after that it holds the previous page and its
            // nextLink.
            BookmarkListResponse data = null;

            // The loop ends only by the return when nextLink is null, or by the exception thrown
            // on a failed page.
            while (true) {
                // The request is rebuilt on each pass, so getUrl below starts from the base URL
                // each time.
                final DataRequest request = DataRequestFactory.createRequest("bookmarks")
                        .putUrlReplacement("userId", profile.userUuid);

                // The rating cap depends on whether parental control is on and is read again on
                // each page.
                request.putUrlReplacement("tv_rating", ProfileManager.getInstance().isParentalControlEnabled() ?
                        AppConfig.getInstance().maxTvRatingEnabled :
                        AppConfig.getInstance().maxTvRatingDisabled);

                Uri.Builder builder = Uri.parse(request.getUrl()).buildUpon();

                if (data != null) {
                    // there were more documents

                    if (data.nextLink == null) {
                        // nothing left! so we stop querying
                        Logger.logStart();
                        return;
                    }

                    // Later pages replace only the URL path with nextLink, and limit and startTime
                    // are not added again.
                    builder.encodedPath(data.nextLink);
                } else {
                    // first page: add the paging query params
                    builder.appendQueryParameter("limit", new Integer(50).toString());
                    // startTime comes from the stored value read before the loop. For example, it
                    // is 0 on a first sync, giving "limit=50&startTime=0".
                    builder.appendQueryParameter("startTime", String.valueOf(lastTimestamp));
                }

                request.setUrl(builder.toString());

                try {
                    final JSONObject parsed = (JSONObject) request.fetchSync();

                    // The parsed page replaces data, so the next pass follows this page's
                    // nextLink.
                    data = new BookmarkListResponse(parsed);

                    // save the values
                    helper.saveBookmarks(profile.userUuid, data.bookmarks);

                    // now update the lastTimestamp
                    if (!data.bookmarks.isEmpty()) {
                        // remember the last timestamp
                        final long newLastTimestamp = ((Bookmark) data.bookmarks.get(data.bookmarks.size() - 1)).timestamp;
                        Logger.logStart();

                        final String value = String.valueOf(newLastTimestamp);
                        // String.valueOf on a long always yields a digit string, so execution goes
                        // on to the insert branch.
                        if (value == null) {
                            helper.getWritableDatabase()
                                    .rawQuery("delete from preference where name=?",
                                            new String[]{"LAST_BOOKMARK_TIMESTAMP"});
                        } else {
                            ContentValues values = new ContentValues(2);
                            values.put("name", "LAST_BOOKMARK_TIMESTAMP");
                            values.put("value", value.toString());
                            // This writes a name/value row to the preference table, which holds
                            // the value getPreference reads on the next run.
                            helper.getWritableDatabase().insert("preference", null, values);
                        }
                    }

                    Logger.logStart();
                } catch (Exception e) {
                    // Any fetch, parse or database failure ends the loop and the task by wrapping
                    // it in a RuntimeException.
                    throw new RuntimeException(e);
                }
            }
        }
    }

}
