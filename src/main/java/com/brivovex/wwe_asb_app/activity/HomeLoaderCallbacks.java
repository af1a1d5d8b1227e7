/*
 * Loader callbacks for the home screen. onCreateLoader builds a VideoIndexLoader for any id, and
 * onLoadFinished unpacks the ServiceResult it returns. An error shows the localized video-loading
 * error, null content is dropped without any message, and otherwise the HomeContent goes to the
 * HomeController. onLoaderReset does nothing.
 */
package com.brivovex.wwe_asb_app.activity;

import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.brivovex.mobile.android.wwe.network.result.ServiceResult;
import com.brivovex.wwe_asb_app.controller.HomeController;
import com.brivovex.wwe_asb_app.loader.VideoIndexLoader;
import com.brivovex.wwe_asb_app.model.HomeContent;
import com.brivovex.wwe_asb_app.util.ServerMessages;

final class HomeLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    final HomeActivity activity;

    HomeLoaderCallbacks(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Loader onCreateLoader(final int id, final Bundle bundle) {
        return new VideoIndexLoader(this.activity);
    }

    @Override
    public final void onLoadFinished(final Loader loader, final Object data) {
        final ServiceResult result = (ServiceResult) data;
        // The error is checked first, so a result that carries both an error and data only shows
        // the error.
        if (result.error != null) {
            this.activity.controller.onError(ServerMessages.getServerMessage("error_title"), ServerMessages.getServerMessage("error_loading_video"), null);
            return;
        }
        // The cast requires result.data to be a HomeContent, and the call below requires the
        // activity's controller to be a HomeController.
        final HomeContent homeContent = (HomeContent) result.data;
        if (homeContent == null) {
            String tag = HomeActivity.TAG;
            return;
        }
        ((HomeController)this.activity.controller).setHomeData(homeContent);
    }

    @Override
    public final void onLoaderReset(final Loader loader) {
    }
}
