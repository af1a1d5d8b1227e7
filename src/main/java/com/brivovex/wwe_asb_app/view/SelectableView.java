/*
 * Focusable view that picks out a selection layer as its layers are added and shows that layer
 * only while the view has focus. onFocusChanged relies on a layer whose name ends in "_s" having
 * been added before focus changes.
 */
package com.brivovex.wwe_asb_app.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CALayer;
import com.mx.selrebex.parser.CocoaShopInputStream;

import java.io.IOException;

public class SelectableView extends MXUIView {

	private CALayer selectionLayer;
	
	public SelectableView(Context context, CocoaShopInputStream inputStream)
			throws IOException {
		super(context, inputStream);
		setFocusable(true);
	}

	public SelectableView(Context context, Rect frame) {
		super(context, frame);
		setFocusable(true);
	}

	@Override
	public void addedLayer( CALayer layer) {
		// layers whose name ends in "_s" are shown only while focused
		if ( layer.getName().endsWith("_s") ) {
			// When several layers end in "_s", each is hidden but only the last one added is kept
			// and toggled by focus.
			selectionLayer = layer;
			selectionLayer.setVisibility(INVISIBLE);
		}
		super.addedLayer(layer);
	}

	@Override
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		selectionLayer.setVisibility(focused ? View.VISIBLE : View.INVISIBLE);
	}
}
