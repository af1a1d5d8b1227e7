/*
 * Builds an image button whose picture follows its pressed, selected and enabled state, sizes it
 * from a frame rectangle, and can read that frame from a layout stream. Images are kept per state
 * (normal, highlighted, selected) as drawables and packed into one StateListDrawable by
 * resetImages, which setImage and the copy constructor call after changing them. Each frame
 * becomes RelativeLayout parameters whose size is the rectangle and whose left and top margins are
 * its origin.
 */
package com.mx.selrebex.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.mx.selrebex.controllers.MXUIViewController;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.utils.MXUISettings;

import java.io.IOException;

public class MXUIButton extends ImageButton implements MXUIObjectProtocol {
	/**
	 * Codes for setImage and imageForState, compared only by equality; disabled (2) has no image
	 * slot of its own.
	 */
	public final static int UIControlStateNormal = 0;
	public final static int UIControlStateHighlighted = 1;
	public final static int UIControlStateDisabled = 2;
	public final static int UIControlStateSelected = 4;
	
	protected BitmapDrawable highlighted;
	private StateListDrawable stateImages;
	public BitmapDrawable normal;
	public BitmapDrawable selected;
	private Rect frame;
	private MXUILayerInfo layerInfo;
	private Bitmap normalImage;
	private boolean maskedHitTest;
	
	public MXUIButton(Context c) {
		super(c);
		// Gives the view an id from its hash code, so code that looks views up by id can find it
		// without a resource id.
		setId(this.hashCode());
	}
	
	/**
	 * Only the callback is used; it replaces any earlier click listener, so a button has at most
	 * one target.
	 */
	public void addTarget(MXUIViewController viewController, OnClickListener callback, String when) {
		setOnClickListener(callback);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		setSelected(isSelected());
	}
	
	public Rect getFrame() {
		return frame;
	}
	
	public MXUILayerInfo getLayerInfo() {
		return layerInfo;
	}

	public Bitmap getNormalImage() {
		return normalImage;
	}
	
	/**
	 * Any state other than highlighted or selected, disabled included, returns the normal image;
	 * the matching drawable must already be set, since its bitmap is read directly.
	 */
	public Bitmap imageForState(int state) {
		if (state == MXUIButton.UIControlStateHighlighted) {
			return highlighted.getBitmap();
		}
		else if (state == MXUIButton.UIControlStateSelected) {
			return selected.getBitmap();
		}
		else {
			return normal.getBitmap();
		}
	}

	/**
	 * Only INVISIBLE counts as hidden; a view set to GONE reports false.
	 */
	public boolean isHidden() {
		return getVisibility() == INVISIBLE;
	}
	
	public void release() {
		setImageDrawable(null);
		stateImages = null;
		
		if (normal != null) {
			normal = null;
		}
		if (highlighted != null) {
			highlighted = null;
		}
		if (selected != null) {
			selected = null;
		}
		
		layerInfo = null;
		frame = null;
		
		setOnClickListener(null);
		
		setOnFocusChangeListener(null);
	}
	
	/**
	 * StateListDrawable uses the first entry whose state set matches, so the pressed entries must
	 * come before the enabled-only normal entry; otherwise an enabled pressed button would match
	 * ENABLED first and never show the highlighted image.
	 */
	public void resetImages() {		
		stateImages = new StateListDrawable();
		
		if (highlighted != null) {
			stateImages.addState(View.PRESSED_ENABLED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET, highlighted);
			stateImages.addState(View.PRESSED_ENABLED_STATE_SET, highlighted);
		}
		if (selected != null) {
			stateImages.addState(View.FOCUSED_STATE_SET, selected);
			stateImages.addState(View.SELECTED_STATE_SET, selected);
		}
		if (normal != null) {
			stateImages.addState(View.ENABLED_STATE_SET, normal);
		}
		
		setImageDrawable(stateImages);
	}
	
	public void setColor(int color, int state) {
		System.out.println("setColor "+color+" for "+state);
	}
	
	/**
	 * The bitmap goes straight into a new state list and is not stored in normal, so a later
	 * setImage or resetImages rebuilds the list without it.
	 */
	public void setDefaultImage(Bitmap image) {
		stateImages = new StateListDrawable();
		stateImages.addState(View.PRESSED_ENABLED_STATE_SET, highlighted);
		stateImages.addState(View.ENABLED_STATE_SET, new BitmapDrawable(getContext().getResources(), image));
		setImageDrawable(stateImages);
	}

	public void setFrame(Rect r) {
		// Copies the rectangle so later changes to the caller's Rect do not alter the stored
		// frame.
		frame = new Rect(r);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(r.width(), r.height());
		lp.setMargins(r.left, r.top, 0, 0);
		
		setLayoutParams(lp);
	}

	public void setHidden(boolean hidden) {
		setVisibility(hidden ? INVISIBLE : VISIBLE);
	}
	
	/**
	 * A state with no slot, such as disabled, changes no field but the list is still rebuilt.
	 */
	public void setImage(Bitmap image, int state) {
		if (state == UIControlStateNormal) {
			normal = new BitmapDrawable(getContext().getResources(), image);
		}
		else if (state == UIControlStateHighlighted) {
			highlighted = new BitmapDrawable(getContext().getResources(), image);
		}
		else if (state == UIControlStateSelected) {
			selected = new BitmapDrawable(getContext().getResources(), image);
		}
		
		resetImages();
	}
	
	public void setLayerInfo(MXUILayerInfo layerInfo) {
		this.layerInfo = layerInfo;
	}

	public void setNormalImage(Bitmap normalImage) {
		this.normalImage = normalImage;
	}
	
	/**
	 * The new button shares the source's drawable objects and layer info; normalImage and the
	 * masked flag are not carried over.
	 */
	public MXUIButton(MXUIButton copy) {
		super(copy.getContext());
		
		this.setLayerInfo(copy.getLayerInfo());
		setFrame(copy.getFrame());
		
		setPadding(0, 0, 0, 0);
		setBackgroundColor(Color.argb(0, 0, 0, 0));
		setScaleType(ScaleType.FIT_CENTER);
		
		normal = copy.normal;
		highlighted = copy.highlighted;
		selected = copy.selected;

		resetImages();
		
		setId(this.hashCode());
	}
	
	public MXUIButton(Context c, CocoaShopInputStream input) throws IOException {
		super(c);
		
		stateImages = new StateListDrawable();
		setImageDrawable(stateImages);
		
		// The four floats are read in this order and divided by the scale factor, then truncated;
		// with a factor of 2 and values 100, 50, 200, 80 the frame is (50, 25, 150, 65).
		int x = (int) (input.readFloat() / MXUISettings.scaleFactor);
		int y = (int) (input.readFloat() / MXUISettings.scaleFactor);
		int width = (int) (input.readFloat() / MXUISettings.scaleFactor);
		int height = (int) (input.readFloat() / MXUISettings.scaleFactor);
		
		frame = new Rect(x, y, x + width, y + height);
		// Any nonzero byte means true; the read must follow the four floats to keep the stream
		// aligned.
		maskedHitTest = (input.readByte() != 0);
		
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(frame.width(), frame.height());
		lp.setMargins(frame.left, frame.top, 0, 0);
		
		setLayoutParams(lp);
		setPadding(0, 0, 0, 0);
		setBackgroundColor(Color.argb(0, 0, 0, 0));
		setScaleType(ScaleType.FIT_CENTER);
	}
	
	@Override
	public String toString() {
		// Uses the layer name when layer info is present, for readable debug output.
		if (layerInfo != null) {
			return "MXUIButton." + layerInfo.name;
		}
		else {
			return super.toString();
		}
	}
}
