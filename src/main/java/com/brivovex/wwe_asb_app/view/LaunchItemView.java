/*
 * Binds a launch tile's thumbnail to the layer named launch_mlb_00_thumb, with image handling from
 * ImageItemView. The name is looked up in initializeViewReferences, or the layer is replaced in
 * insertImage. Either way thumbImage points at the view that setImage fills.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;

public class LaunchItemView extends ImageItemView {

	private static final String TAG = "LaunchItemView";

	public LaunchItemView(Context context, Rect frame) {
		super(context, frame);
	}

	public LaunchItemView(LaunchItemView source) {
		super(source);
	}

	public LaunchItemView(Context context, CocoaShopInputStream css)
			throws IOException {
		super(context, css);
	}

	@Override
	protected void initializeViewReferences() {
		thumbImage = (UIImageView) findSubviewNamed("launch_mlb_00_thumb");
	}

	@Override
	public void insertImage(Bitmap image, MXUILayerInfo layerInfo) {
		// The bitmap argument is not drawn here; the new view is empty until setImage. Other
		// layers go to the superclass.
		if (layerInfo.name.equals("launch_mlb_00_thumb")) {
			UIImageView view = new UIImageView(getContext(), layerInfo.frame);
			view.setLayerInfo(layerInfo);
			thumbImage = view;
			addSubview(view);
		} else
			super.insertImage(image, layerInfo);
	}

}
