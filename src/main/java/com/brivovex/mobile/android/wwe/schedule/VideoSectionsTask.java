/*
 * Starts an asynchronous, force-refreshed request for the "ppv" video section from an executor
 * thread. VideoSectionsCallback receives the outcome.
 */
package com.brivovex.mobile.android.wwe.schedule;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;

final class VideoSectionsTask implements Runnable {
    final VideoSectionsHandler owner;

    VideoSectionsTask(VideoSectionsHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DataRequestFactory.createRequest("videosections")
                .putUrlReplacement("sectionName", "ppv")
                .setFileName("sectionPPV.json")
                .setRawName("sectionPPV")
                .setCallback(new VideoSectionsCallback(owner))
                .setForceRefresh()
                .fetchAsync();
    }
}
