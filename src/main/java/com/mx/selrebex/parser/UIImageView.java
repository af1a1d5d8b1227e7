/*
 * Shows a bitmap stretched to fill its whole frame (FIT_XY); the frame becomes width, height and
 * left/top margins in RelativeLayout params, and the image comes either as a bitmap or is loaded
 * by path from the shared resource bundle.
 */
package com.mx.selrebex.parser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mx.selrebex.utils.MXUIResourceBundle;

/**
 * An image placed by its frame; the image may be given later by its resource path.
 */
public class UIImageView extends ImageView {
	public MXUILayerInfo layerInfo;
	private Rect frame = new Rect();

	public UIImageView(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_XY);
	}

	public UIImageView(Context context, Rect frame) {
		this(context);
		setFrame(frame);
	}

	public Rect getFrame() {
		return frame;
	}

	public void setFrame(Rect r) {
		// A copy, so later changes to the caller's Rect do not alter the stored frame.
		frame = new Rect(r);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(r.width(), r.height());
		params.leftMargin = r.left;
		params.topMargin = r.top;
		setLayoutParams(params);
	}

	public void setLayerInfo(MXUILayerInfo layerInfo) {
		this.layerInfo = layerInfo;
	}

	public void setImage(Bitmap image) {
		setImageBitmap(image);
	}

	public void setImagePath(String path) {
		setImageBitmap(MXUIResourceBundle.getSharedMXUIResourceBundle().loadImageNamed(getContext(), path));
	}

	public void removeFromSuperview() {
		ViewParent parent = getParent();
		// A view with no parent, or with a parent that is not a ViewGroup, is left as it is.
		if (parent instanceof ViewGroup)
			((ViewGroup) parent).removeView(this);
	}
}
