/*
 * Takes a loaded image response and places it in the CALayer held weakly under the "imageView"
 * request attribute, making the layer visible first; errors are ignored.
 */
package com.brivovex.wwe_asb_app.view;

import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.mx.selrebex.parser.CALayer;

import java.lang.ref.WeakReference;
import java.util.Map;

final class MilestoneImageCallback extends ResponseCallback {
    final MilestoneView milestoneView;
    MilestoneImageCallback(final MilestoneView view) { milestoneView = view; }

    @Override
    public final void onResponse(final Object response, final Map attributes) {
        final WeakReference ref = (WeakReference) attributes.get("imageView");
        // With no reference in the attributes, or a layer already collected, the response is
        // dropped.
        if (ref != null && ref.get() != null) {
            final CALayer view = (CALayer) ref.get();
            view.setVisibility(View.VISIBLE);
            view.setContents(response);
        }
    }
    @Override
    public final void onError(Exception e) {}
}
