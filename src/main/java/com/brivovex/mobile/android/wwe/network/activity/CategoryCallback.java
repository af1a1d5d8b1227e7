/*
 * Receives the show-category download for TestVideoDownloadsActivity. It parses the response into
 * the activity's categories list and writes a status line. If the list is non-empty, it prints the
 * first category's media id and loads its poster into the activity's image view through the
 * activity's handler.
 */
package com.brivovex.mobile.android.wwe.network.activity;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.util.ImageLoader;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;

import java.util.Map;

final class CategoryCallback extends ResponseCallback {
    final TestVideoDownloadsActivity activity;

    CategoryCallback(TestVideoDownloadsActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResponse(Object data, Map properties) {
        activity.categories = VideoShowCategoryModel.parseShowsFromObject((JsonDocument) data, false);

        activity.outputText.setText("success...\n");

        // Only the first category is shown; an empty list leaves just the "success..." line.
        if (activity.categories.size() > 0) {
            VideoShowCategoryModel test = (VideoShowCategoryModel) activity.categories.get(0);
            activity.outputText.append("Query: " + test.getMediaId() + "\n");
            String imageUrl = "http://www.video.example";
            // posterUrl is appended directly with no separator, so "/p.jpg" becomes the fixed host
            // followed by "/p.jpg".
            imageUrl += test.posterUrl;

            ImageLoader.loadImage(activity.outputImage, imageUrl, activity.handler, true);
        }

        Logger.logStart();
    }

    @Override
    public final void onError(Exception e) {
        // This replaces any earlier output text.
        activity.outputText.setText("failed download");
        Logger.logFlush();
    }
}
