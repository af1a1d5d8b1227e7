/*
 * Forms a tree of drawable layers: each layer draws its contents, then its sublayers in list
 * order, on a canvas translated to its frame, so nested frame offsets add up. A layer has at most
 * one superlayer and is the Drawable callback of its sublayers and contents, so an invalidation
 * below reaches the layer above. Alpha applies only to the layer's own contents.
 */
package com.mx.selrebex.parser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;

/**
 * A named drawing layer: its contents drawn in its frame, then its sublayers over it (sublayer
 * frames are in the coordinates of this layer's frame). Index 0 is the back-most sublayer.
 */
public class CALayer extends Drawable implements Drawable.Callback {
	private Drawable contents;
	private Rect frame = new Rect();
	private String name;
	private final ArrayList sublayers = new ArrayList();
	private CALayer superlayer;
	private CALayer mask;
	private boolean hidden;
	private int alpha = 255;

	public CALayer() {
	}

	public CALayer(Drawable contents) {
		setContentsDrawable(contents);
	}

	/** The layer's image: a Bitmap or a Drawable; null clears it. */
	public void setContents(Object contents) {
		// A Bitmap is wrapped in a BitmapDrawable with no Resources; any other non-null object
		// must be a Drawable or the cast throws ClassCastException.
		setContentsDrawable(contents instanceof Bitmap ? new BitmapDrawable(null, (Bitmap) contents) : (Drawable) contents);
	}

	private void setContentsDrawable(Drawable d) {
		contents = d;
		if (d != null) {
			// Contents are bounded in layer-local coordinates, 0,0 to the frame size, because draw
			// translates the canvas to the frame first.
			d.setBounds(0, 0, frame.width(), frame.height());
			d.setCallback(this);
		}
		invalidateSelf();
	}

	@Override
	public Drawable getCurrent() {
		return contents != null ? contents : this;
	}

	public Rect getFrame() {
		return frame;
	}

	public void setFrame(Rect r) {
		// The frame is copied, so later changes to the caller's Rect do not move the layer.
		frame = new Rect(r);
		setBounds(r);
		if (contents != null)
			contents.setBounds(0, 0, r.width(), r.height());
		invalidateSelf();
	}

	// a label kept for the caller, like View.setTag
	public Object tag;

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public CALayer getMask() {
		return mask;
	}

	public void setMask(CALayer mask) {
		this.mask = mask;
	}

	public ArrayList sublayers() {
		return sublayers;
	}

	public void addSublayer(CALayer layer) {
		insertSublayer(layer, sublayers.size());
	}

	public void insertSublayer(CALayer layer, int index) {
		// Detaching from the old parent first keeps the layer in only one sublayers list.
		if (layer.superlayer != null)
			layer.superlayer.sublayers.remove(layer);
		layer.superlayer = this;
		layer.setCallback(this);
		// An index past the end is clamped: with 3 sublayers, index 10 inserts at 3, the front; a
		// negative index throws.
		sublayers.add(Math.min(index, sublayers.size()), layer);
		invalidateSelf();
	}

	public void replaceSublayer(CALayer old, CALayer layer) {
		// The slot is found before the old layer leaves: with [a, b, c], replacing b by d takes
		// index 1 and gives [a, d, c]. An old layer not in the list changes nothing.
		int index = sublayers.indexOf(old);
		if (index < 0)
			return;
		old.removeFromSuperlayer();
		insertSublayer(layer, index);
	}

	public void removeFromSuperlayer() {
		if (superlayer != null) {
			superlayer.sublayers.remove(this);
			superlayer.invalidateSelf();
			superlayer = null;
		}
	}

	public CALayer findSublayerNamed(String name) {
		for (int i = 0; i < sublayers.size(); i++) {
			CALayer l = (CALayer) sublayers.get(i);
			// Depth first: each sublayer is checked before its own descendants, so the first match
			// in list order wins; name must not be null.
			if (name.equals(l.getName()))
				return l;
			CALayer found = l.findSublayerNamed(name);
			if (found != null)
				return found;
		}
		return null;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
		invalidateSelf();
	}

	/** View-style visibility: anything but VISIBLE hides the layer. */
	public void setVisibility(int visibility) {
		setHidden(visibility != View.VISIBLE);
	}

	public void needsLayout() {
		invalidateSelf();
	}

	public void setNeedsDisplay() {
		invalidateSelf();
	}

	public void release() {
		for (int i = 0; i < sublayers.size(); i++)
			((CALayer) sublayers.get(i)).release();
		sublayers.clear();
		contents = null;
		mask = null;
	}

	@Override
	public void draw(Canvas canvas) {
		// A hidden layer skips its sublayers as well.
		if (hidden)
			return;
		// Restoring to this count keeps the translation from leaking into the draws of later
		// siblings.
		int save = canvas.save();
		canvas.translate(frame.left, frame.top);
		if (contents != null) {
			contents.setAlpha(alpha);
			contents.draw(canvas);
		}
		for (int i = 0; i < sublayers.size(); i++)
			((CALayer) sublayers.get(i)).draw(canvas);
		canvas.restoreToCount(save);
	}

	@Override
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		if (contents != null)
			contents.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void invalidateDrawable(Drawable who) {
		invalidateSelf();
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		scheduleSelf(what, when);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		unscheduleSelf(what);
	}
}
