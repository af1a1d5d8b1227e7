/*
 * Watchlist tile whose only bound subview is its thumbnail: initializeViewReferences looks it up
 * by name, and when the layout hands over that thumbnail layer, insertImage adds an image view
 * built from the layer's frame and info instead of passing the layer on to ImageItemView.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;

public class WatchlistItemView extends ImageItemView {

	private static final String TAG = WatchlistItemView.class.getSimpleName();
	
	public WatchlistItemView(Context context, CocoaShopInputStream inputStream) throws IOException {
		super(context, inputStream);
	}

	public WatchlistItemView(Context context, Rect frame) {
		super(context, frame);
	}
	
	public WatchlistItemView(WatchlistItemView view) {
		super(view);
	}
	
	protected void initializeViewReferences() {
		// A missing name leaves thumbImage null.
		thumbImage = (UIImageView) findSubviewNamed("watchlist_th_44_thumb");
	}

	public void insertImage(Bitmap drawable, MXUILayerInfo layerInfo) {
		if (layerInfo.name.equals("watchlist_th_44_thumb")) {
			thumbImage = new UIImageView(getContext(), layerInfo.frame);
			thumbImage.setLayerInfo(layerInfo);
			addSubview(thumbImage);
		} else {
			// Every other layer name goes to the parent's insertImage.
			super.insertImage(drawable, layerInfo);
		}
	}
}
