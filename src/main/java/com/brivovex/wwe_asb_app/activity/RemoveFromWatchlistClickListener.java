/*
 * Removes the current show from the watch list. For milestone entries it edits the manager's local
 * episode map and list directly, then sends a watchlist_milestone_delete request with the user,
 * content and milestone ids. For other entries it delegates to removeEpisode. In both cases it
 * then refreshes the buttons and focuses the add-episode button.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestConfig;
import com.brivovex.wwe_asb_app.model2.Asset;
import com.brivovex.wwe_asb_app.util.WatchListManager;

final class RemoveFromWatchlistClickListener implements android.view.View.OnClickListener {

    final ShowLaunchActivity.ShowLaunchController controller;

    RemoveFromWatchlistClickListener(ShowLaunchActivity.ShowLaunchController showLaunchController) {
        this.controller = showLaunchController;
    }

    @Override
    public final void onClick(View view) {
        // The flag is cleared before the null checks, so it is reset even when nothing gets
        // removed.
        controller.isOnEpisodeList = false;
        if ((controller.show == null) || controller.appContext.watchListManager == null) {
            return;
        }

        if (controller.activity.hasMilestoneId) {
            WatchListManager manager = controller.appContext.watchListManager;
            String contentId = controller.show.title;
            String milestoneId = controller.show.getRating();
            // The map key is the title and milestone id joined with no separator, e.g. content
            // "abc" and milestone "12" give "abc12"; any entry found is also removed from the
            // episode list.
            Asset entry = (Asset) manager.episodesById.remove(contentId + milestoneId);
            if (entry != null) {
                manager.episodes.remove(entry);
            }
            try {
                DataRequestConfig.getRequest("watchlist_milestone_delete")
                        .addParam("userUUID", manager.userUuid).addParam("contentId", contentId)
                        .addParam("milestoneId", milestoneId).execute();
            } catch (Exception e) {
                // a failed server-side delete is ignored
            }
        } else {
            controller.appContext.watchListManager.removeEpisode(controller.show.title);
        }
        controller.updateButtons();
        controller.addEpisodeButton.requestFocus();
    }
}
