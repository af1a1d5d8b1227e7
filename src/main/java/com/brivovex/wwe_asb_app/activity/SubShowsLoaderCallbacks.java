/*
 * Creates the loaders for the sub-shows screen and handles their results. onCreateLoader picks a
 * loader by numeric id. onLoadFinished reports an error result or an empty list through the
 * controller's onError; otherwise it replaces the activity's show list and passes it, with the
 * show category, to SubShowsController.setShows.
 */
package com.brivovex.wwe_asb_app.activity;

import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.loader.FeaturedIndexLoader;
import com.brivovex.mobile.android.wwe.network.loader.FranchiseByYearLoader;
import com.brivovex.mobile.android.wwe.network.loader.ShowListLoader;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;
import com.brivovex.wwe_asb_app.util.ServerMessages;

import java.util.Collection;
import java.util.List;

final class SubShowsLoaderCallbacks implements LoaderManager.LoaderCallbacks {

	final SubShowsActivity activity;

	SubShowsLoaderCallbacks(SubShowsActivity subshowsactivity) {
		activity = subshowsactivity;
	}

	public final Loader onCreateLoader(int id, Bundle bundle) {
		Logger.isEnabled();
		// Id 9 gives the franchise-by-year loader, 7 the show list loader, and 4 the
		// featured-index loader; any other id returns null.
		if (id == 9)
			return new FranchiseByYearLoader(activity, bundle);
		else if (id == 7)
			return new ShowListLoader(activity, bundle);
		else if (id == 4) {
			// A null bundle is replaced so indexType can always be set to most_popular. A bundle
			// that is passed in is changed in place.
			if (bundle == null)
				bundle = new Bundle();
			bundle.putString("indexType", "most_popular");
			return new FeaturedIndexLoader(activity, bundle);
		} else {
			Logger.isEnabled();
			return null;
		}
	}

	public final void onLoadFinished(Loader loader, Object mediaResult) {
		ServiceResult serviceResult = (ServiceResult) mediaResult;
		Logger.isEnabled();
		// The error is checked before the data, so a result carrying both shows the connection
		// error and leaves the show list untouched.
		if (serviceResult.error != null) {
			Logger.isEnabled();
			activity.controller.onError(ServerMessages
					.getServerMessage("error_connect_media_title"),
					ServerMessages.getServerMessage("error_connect_media"),
					null);
			return;
		}
		// A null or empty list shows the no-content error, whose action finishes the activity.
		if (serviceResult.data == null
				|| ((List) serviceResult.data).size() <= 0) {
			Logger.isEnabled();
			activity.controller.onError(ServerMessages
					.getServerMessage("error_no_content_title"),
					ServerMessages.getServerMessage("error_no_content"), null,
					new SubShowsFinishRunnable(this), null);
		} else {
            // Clearing first makes each load replace the list, so a repeated load does not
            // duplicate shows.
            activity.shows.clear();
            activity.shows.addAll((Collection) serviceResult.data);
            ((SubShowsController) activity.controller).setShows(
                    activity.showCategory, activity.shows);
		}

	}

	public final void onLoaderReset(Loader loader) {
	}
}
