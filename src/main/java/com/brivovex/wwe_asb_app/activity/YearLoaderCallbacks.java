/*
 * Loader callbacks for the year screen. onCreateLoader maps the id set by
 * SelectYearController.startLoader to a loader type. onLoadFinished takes one of three paths: it
 * reports a connection error, opens SubShowsActivity for the chosen year when the result list is
 * non-empty, or shows a no-content error whose follow-up action restores focus to the last year
 * tile.
 */
package com.brivovex.wwe_asb_app.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.brivovex.mobile.android.wwe.network.loader.FeaturedIndexLoader;
import com.brivovex.mobile.android.wwe.network.loader.FranchiseByYearLoader;
import com.brivovex.mobile.android.wwe.network.loader.ShowListLoader;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;
import com.brivovex.wwe_asb_app.util.ServerMessages;

import java.util.List;

final class YearLoaderCallbacks implements LoaderManager.LoaderCallbacks {

	final SelectYearController controller;

	YearLoaderCallbacks(SelectYearController selectYearController) {
		this.controller = selectYearController;
	}

	@Override
	public final Loader onCreateLoader(int loaderId, Bundle args) {
		Loader loader = null;
		// The ids match startLoader: 9 is franchise by year, 7 is show list and 4 is the featured
		// index; any other id returns null.
		if (loaderId == 9) {
			loader = new FranchiseByYearLoader(controller.activity, args);
		} else if (loaderId == 7) {
			loader = new ShowListLoader(controller.activity, args);
		} else if (loaderId == 4) {
			// Loader 4 needs the most_popular index type, so a missing bundle is replaced to give
			// the key somewhere to go.
			if (args == null) {
				args = new Bundle();
			}
			args.putString("indexType", "most_popular");
			loader = new FeaturedIndexLoader(controller.activity, args);
		}

		return loader;
	}

	@Override
	public final void onLoadFinished(Loader loader, Object data) {
		ServiceResult result = (ServiceResult) data;

		// An error result stops here, before the data is read.
		if (result.error != null) {
			controller.activity.controller.onError(ServerMessages.getServerMessage("error_connect_media_title"),
					ServerMessages.getServerMessage("error_connect_media"), null);
			return;
		}

		// Non-empty data only opens the next screen; the list itself is not passed on, only the
		// section, year and mode extras.
		if (result.data != null && ((List<?>) result.data).size() > 0) {
			new StringBuilder("----- data: ").append(((List<?>) result.data).size());
			Intent intent = new Intent(controller.getActivity(), SubShowsActivity.class);
			intent.putExtra("shows", controller.activity.showSection);
			intent.putExtra("year", controller.yearInt);
			intent.putExtra("mode", controller.activity.mode);
			controller.startActivityResult(intent);
		} else {
			// The RestoreFocusRunnable is passed so focus can return to the remembered year tile.
			controller.activity.controller.onError(ServerMessages.getServerMessage("error_no_content_title"),
					ServerMessages.getServerMessage("error_no_content"), null, new RestoreFocusRunnable(this), null);
		}
	}

	@Override
	public final void onLoaderReset(Loader loader) {
	}
}
