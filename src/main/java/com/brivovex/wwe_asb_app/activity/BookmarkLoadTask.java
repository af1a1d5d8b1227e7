/*
 * Loads the watch-list bookmark for a video asset off the UI thread. doInBackground asks the
 * watch-list manager for it by the asset's title. onPostExecute then runs on the UI thread, stores
 * the result on the controller and refreshes the bookmark display when one was found.
 */
package com.brivovex.wwe_asb_app.activity;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.model2.Bookmark2;

final class BookmarkLoadTask extends AsyncTask {

    final VideoAssetModel asset;

    final ShowLaunchActivity.ShowLaunchController controller;

    BookmarkLoadTask(ShowLaunchActivity.ShowLaunchController showLaunchController, VideoAssetModel videoAssetModel) {
        super();
        controller = showLaunchController;
        asset = videoAssetModel;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        return controller.appContext.watchListManager.fetchBookmarkById(asset.title);
    }

    @Override
    protected final void onPostExecute(Object data)
    {
        Bookmark2 result = (Bookmark2) data;
        Logger.isEnabled();
        // A null result still replaces any earlier bookmark stored on the controller.
        controller.bookmark = result;
        if (controller.bookmark != null)
        {
            controller.updateBookmark();
        }
    }
}
