/*
 * Starts an asynchronous image download for a view and binds the result back through
 * ImageLoadCallback. The view's tag tracks the single request in flight for that view.
 */
package com.brivovex.mobile.android.wwe.network.util;

import android.os.Handler;
import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

public final class ImageLoader {
    public static void loadImage(final View imageView, final String imageUrl, final Handler handler, final boolean animate) {
        // A pending request for this view is kept in its tag; cancel it first
        Object oldRequest = imageView.getTag();

        // A tag that is not a Future is left alone here, but it is overwritten below all the same.
        if (oldRequest != null) {
            if (oldRequest instanceof Future) {
                ((Future) oldRequest).cancel(true);
            }
        }

        Logger.logStart();
        ResponseCallback downloadCallback = new ImageLoadCallback(animate);
        downloadCallback.setHandler(handler);
        Logger.logStart();
        // Weak, so the request in flight does not keep a discarded view alive; ImageLoadCallback
        // reads it back under the same "imageView" key.
        WeakReference imageReference = new WeakReference(imageView);
        Future task = DataRequestFactory.createRequest("image")
                .setUrl(imageUrl)
                .putAttribute("imageView", imageReference)
                .setCallback(downloadCallback)
                .clearCacheTag()
                .fetchAsync();
        // Storing the Future lets the next call for this view cancel it, so a reused view shows
        // only its latest image.
        imageView.setTag(task);
    }
}
