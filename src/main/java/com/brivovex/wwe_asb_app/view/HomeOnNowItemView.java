/*
 * Binds a tile's thumbnail to the layer named on_now_mlb_66_thumb and uses ImageItemView for
 * setting and reading the image. initializeViewReferences finds the layer by name, while
 * insertImage replaces it with an empty UIImageView. Either way thumbImage ends up on the view
 * that setImage fills.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;

public class HomeOnNowItemView extends ImageItemView {

	private static final String TAG = "HomeOnNowItemView";

	public HomeOnNowItemView(Context context, Rect frame) {
		super(context, frame);
	}

	public HomeOnNowItemView(HomeOnNowItemView source) {
		super(source);
	}

	public HomeOnNowItemView(Context context, CocoaShopInputStream css)
			throws IOException {
		super(context, css);
	}
	
    @Override
    protected void initializeViewReferences() {
    	thumbImage = (UIImageView) findSubviewNamed("on_now_mlb_66_thumb");
    }

    @Override
    public void insertImage(Bitmap image, MXUILayerInfo layerInfo) {
        // Only this layer gets the replacement view. The bitmap argument is not drawn, so the view
        // is empty until setImage runs, and other layers go to the superclass.
        if(layerInfo.name.equals("on_now_mlb_66_thumb")) {
            UIImageView view = new UIImageView(getContext(), layerInfo.frame);
            view.setLayerInfo(layerInfo);
            thumbImage = view;
            addSubview(view);
        }
        else super.insertImage(image, layerInfo);
    }
	
	
    
}
