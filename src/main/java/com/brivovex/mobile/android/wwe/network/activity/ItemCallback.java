/*
 * Receives the video search download for TestVideoDownloadsActivity. It parses the response into
 * the activity's shows list and writes a status line. When at least one show came back, it prints
 * the first show's summary and title and loads its poster into the activity's image view through
 * the activity's handler.
 */
package com.brivovex.mobile.android.wwe.network.activity;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.util.ImageLoader;

import java.util.Map;

final class ItemCallback extends ResponseCallback {
    final TestVideoDownloadsActivity activity;

    ItemCallback(TestVideoDownloadsActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResponse(Object data, Map properties) {
        String rawData = "raw response data: " +  (((JsonDocument) data).toString());

        Logger.logStart();

        activity.shows = VideoShowItemModel.parseShowListFromResponse((JsonDocument) data, true);

        activity.outputText.setText("success...\n");

        if (activity.shows.size() > 0) {
            // Each element is a VideoShowItemModel, but only the fields inherited from
            // VideoAssetModel are read here.
            VideoAssetModel test = (VideoShowItemModel) activity.shows.get(0);
            activity.outputText.append("BigBlurb: " + test.summary+ "\n");
            activity.outputText.append("contentId: " + test.title + "\n");
            String imageUrl = "http://www.video.example";
            // The poster path is concatenated straight onto the fixed host string, so it needs its
            // own leading slash.
            imageUrl += test.posterUrl;

            ImageLoader.loadImage(activity.outputImage, imageUrl, activity.handler, true);
        }

        Logger.logStart();
    }

    @Override
    public final void onError(Exception e) {
        // On failure, the previous text is replaced and Logger.logFlush is called.
        activity.outputText.setText("failed download");
        Logger.logFlush();
    }
}
