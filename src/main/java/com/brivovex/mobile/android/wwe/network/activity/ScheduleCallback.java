/*
 * Receives the schedule download for TestVideoDownloadsActivity. It groups the response's events
 * with EventGrouper into the activity's schedule list. When a group exists, it prints the
 * headline, summary and VOD content id of the first item in the first group and loads that item's
 * poster. Otherwise it reports an empty list.
 */
package com.brivovex.mobile.android.wwe.network.activity;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.util.ImageLoader;
import com.brivovex.mobile.android.wwe.network.model.EventGrouper;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;

import java.util.Map;

final class ScheduleCallback extends ResponseCallback {
    final TestVideoDownloadsActivity activity;

    ScheduleCallback(TestVideoDownloadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object data, Map properties) {
        activity.schedule = EventGrouper.groupEvents((JsonDocument) data);

        activity.outputText.setText("success...\n");

        if (activity.schedule.size() > 0) {
            // setText overwrites the "success..." line written just above, so a non-empty result
            // shows only this header and the details.
            activity.outputText.setText("first schedule item...\n");
            EventGrouper schedule = (EventGrouper) activity.schedule.get(0);
            // This assumes the first group holds at least one item; a group with an empty items
            // list would make get(0) throw IndexOutOfBoundsException.
            VideoScheduleItemModel item = (VideoScheduleItemModel) schedule.items.get(0);

            activity.outputText.append("Name: " + item.headline + "\n");
            activity.outputText.append("BigBlurb: " + item.summary+ "\n");
            activity.outputText.append("contentIdVOD: " + item.vodContentId + "\n");
            String imageUrl = "http://www.video.example";
            imageUrl += item.posterUrl;

            ImageLoader.loadImage(activity.outputImage, imageUrl, activity.handler, true);
        }
        else {
            // This is appended after "success...", so an empty result shows both lines.
            activity.outputText.append("empty list");
        }

        Logger.logStart();
    }

    @Override
    public final void onError(Exception e) {
        activity.outputText.setText("failed download");
        Logger.logFlush();
    }
}
