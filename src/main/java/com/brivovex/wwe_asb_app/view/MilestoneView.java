/*
 * Shows a milestone with a text description and a thumbnail layer. initializeViewReferences binds
 * both by name and hides the thumbnail. setImage starts an asynchronous image data request whose
 * callback is a MilestoneImageCallback for this view, run on the view's Handler, and attaches a
 * weak reference to the thumbnail layer as the request's imageView attribute.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CALayer;
import com.mx.selrebex.parser.CocoaShopInputStream;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class MilestoneView extends MXUIView {

    @SuppressWarnings("unused")
    private static final String TAG = "MilestoneView";

	
    private MXUILiveTextView description;
    private CALayer thumb;
    
	public MilestoneView(Context context, Rect frame) {
		super(context, frame);
	}

	public MilestoneView(MXUIView source) {
		super(source);
	}

	public MilestoneView(Context context, CocoaShopInputStream css)
			throws IOException {
		super(context, css);
	}
	
    public void initializeViewReferences() {
        description = (MXUILiveTextView) findSubviewNamed("milestone_thumb_livetext");
        thumb = findSublayerNamed("milestone_thumb_image");

        // INVISIBLE keeps the thumbnail's space in the layout while nothing is shown.
        thumb.setVisibility(View.INVISIBLE);
    }
	
    /**
     * Made with the looper of the constructing thread. It is handed to each request callback.
     */
    private Handler _handler = new Handler();
    
    public void setDescription(String text) {
    	description.setText(text);
    }
    
    public void setImage(String url, boolean online) {
        if(url != null) {
            CALayer imageView = thumb;
            Handler handler = _handler;
            ResponseCallback callback = new MilestoneImageCallback(this);
            callback.setHandler(handler);
            // A weak reference doesn't stop the layer from being garbage-collected while the
            // request is still pending.
            WeakReference<CALayer> wimageview = new WeakReference<CALayer>(imageView);
            DataRequest request = DataRequestFactory.buildRequest("image");
            request.url = url;
            // The callback and cache settings below go on the request returned by putAttribute,
            // and that request is the one fetched.
            DataRequest attributedRequest = request.putAttribute("imageView", wimageview);
            attributedRequest.callback = callback;
            attributedRequest.cacheTag = null;
            attributedRequest.cacheExpires = 600L;
            attributedRequest.fetchAsync();
        }
        else
            thumb.setContents(null);
    }
    
}
