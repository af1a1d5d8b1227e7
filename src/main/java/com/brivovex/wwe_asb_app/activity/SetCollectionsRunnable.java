/*
 * Finds the section titled Collections among all shows from ScheduleManager and gives its first
 * show to the HomeController as the collection show. If no section both matches and has shows, the
 * controller is never called. The activity's controller must be a HomeController for the cast.
 */
package com.brivovex.wwe_asb_app.activity;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoSectionModel;
import com.brivovex.mobile.android.wwe.schedule.ScheduleManager;
import com.brivovex.wwe_asb_app.controller.HomeController;

import java.util.List;

final class SetCollectionsRunnable implements Runnable {
    final HomeActivity activity;

    SetCollectionsRunnable(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The fetch is called directly inside run(), so whichever thread runs this also performs
        // it.
        final List<VideoSectionModel> fetchAllShows = ScheduleManager.fetchAllShows();
        for (int i = 0; i < fetchAllShows.size(); ++i) {
            final VideoSectionModel videoSectionModel = fetchAllShows.get(i);
            String tag = HomeActivity.TAG;
            new StringBuilder("----- title: ").append(videoSectionModel.title);
            // The title match is exact and case-sensitive, and a later match overwrites an earlier
            // one. A matching section with no shows is skipped.
            if (videoSectionModel.title != null && videoSectionModel.title.equals("Collections")
                    && !videoSectionModel.shows.isEmpty()) {
                ((HomeController)this.activity.controller).setCollectionShow((VideoAssetModel) videoSectionModel.shows.get(0));
            }
        }
    }
}
