/*
 * Loads bookmarks for the sub-shows controller's current shows off the UI thread, then redraws its
 * tiles. It builds one query from every show title, sends a single bookmarks_get_multi request for
 * the user, and lets WatchListManager fill the controller's bookmarks map and list. onPostExecute
 * then calls fillTiles(false).
 */
package com.brivovex.wwe_asb_app.activity;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestConfig;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.util.WatchListManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class LoadBookmarksTask extends AsyncTask {

	final SubShowsController controller;

	LoadBookmarksTask(SubShowsController subShowsController) {
		controller = subShowsController;
	}

	private Void loadBookmarks() {
		WatchListManager watchListManager = controller.appContext.watchListManager;
		List shows = controller.shows;
		Map bookmarks = controller.bookmarks;
		List bookmarksList = controller.bookmarksList;
		// Both collections are emptied first, so a request that throws before parsing leaves them
		// empty, not holding the previous results.
		bookmarks.clear();
		bookmarksList.clear();
		try {
			StringBuilder stringBuilder = new StringBuilder();
			VideoAssetModel model;
			// The loop body only reads the next model, and the update step appends it. Shows
			// titled A and B give "cid=A&cid=B&", and an empty list gives an empty string.
			for (Iterator iterator = shows.iterator(); iterator.hasNext(); stringBuilder
					.append("cid=").append(model.title).append("&"))
				model = (VideoAssetModel) iterator.next();

			JSONObject response = (JSONObject) DataRequestConfig
					.getRequest("bookmarks_get_multi")
					.addParam("userUUID", watchListManager.userUuid)
					.addParam("cids", stringBuilder.toString()).execute();
			WatchListManager.parseBookmarkItems(response, bookmarks,
					bookmarksList, false);

		} catch (JSONException e) {

		} catch (Exception ex) {

		}
		return null;
	}

	protected final Object doInBackground(Object params[]) {
		return loadBookmarks();
	}

	protected final void onPostExecute(Object result) {
		super.onPostExecute((Void) result);
		controller.fillTiles(false);
	}

}
