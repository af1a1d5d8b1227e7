/*
 * Gives a tile its thumbnail from the layer named continue_th_44_thumb, and leaves loading and
 * reading images to ImageItemView. The thumbnail reference is set either by the name lookup in
 * initializeViewReferences or by insertImage, and the view it points to is the one that setImage
 * later fills.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;

public class ContinueWatchingItemView extends ImageItemView {

	public ContinueWatchingItemView(Context context, Rect frame) {
		super(context, frame);
	}

	public ContinueWatchingItemView(ContinueWatchingItemView source) {
		super(source);
	}

	public ContinueWatchingItemView(Context context, CocoaShopInputStream css)
			throws IOException {
		super(context, css);
	}
	
    @Override
    protected void initializeViewReferences() {
    	thumbImage = (UIImageView) findSubviewNamed("continue_th_44_thumb");
    }

    @Override
    public void insertImage(Bitmap image, MXUILayerInfo layerInfo) {
        // Only the thumbnail layer is replaced by an empty UIImageView with the layer's frame and
        // info; the bitmap argument is not drawn, so the view stays blank until setImage runs.
        if(layerInfo.name.equals("continue_th_44_thumb")) {
            UIImageView view = new UIImageView(getContext(), layerInfo.frame);
            view.setLayerInfo(layerInfo);
            thumbImage = view;
            addSubview(view);
        }
        else super.insertImage(image, layerInfo);
    }

}
