/*
 * Delivers a downloaded bitmap to the view that ImageLoader stored under the "imageView" extra,
 * optionally fading it in; errors are dropped.
 */
package com.brivovex.mobile.android.wwe.network.util;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.R;

import java.lang.ref.WeakReference;
import java.util.Map;

final class ImageLoadCallback extends ResponseCallback {
    /**
     * Fixed per request; chooses whether the fade-in runs after the bitmap is set.
     */
    final boolean animate;

    ImageLoadCallback(final boolean animate) {
        this.animate = animate;
    }

    @Override
    public final void onError(final Exception error) {
        // Errors are ignored
    }

    @Override
    public final void onResponse(final Object response, final Map extras) {
        // The view is held weakly so a pending download does not keep it alive. If it was
        // collected or the extra is missing, nothing is drawn.
        WeakReference imageQueryReference = (WeakReference) extras.get("imageView");

        if (imageQueryReference != null && imageQueryReference.get() != null) {
            View image = (View) imageQueryReference.get();

            // Only an ImageView receives the bitmap, but the fade-in below runs on any view still
            // referenced.
            if (image instanceof ImageView) {
                ((ImageView) image).setImageBitmap((Bitmap) response);
            }

            if (animate) {
                Animation fadeInAnimation = AnimationUtils.loadAnimation(image.getContext(), R.anim.fade_in_long);
                image.startAnimation(fadeInAnimation);
            }

        } else {
            Logger.logStart();
        }
    }
}
