package com.mx.selrebex.parser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * A view placed by its frame (left, top, width, height in its parent) that draws a tree of
 * layers behind its subviews. Subviews and sublayers are found by the names the interface file
 * gives them.
 */
public class UIView extends RelativeLayout {
	public CALayer layer = new CALayer();
	private Rect frame = new Rect();
	private Rect bounds;
	private boolean clicksPassThrough;

	public UIView(Context context) {
		super(context);
		layer.setCallback(this);
		setWillNotDraw(false);
	}

	public UIView(Context context, Rect frame) {
		this(context);
		setFrame(frame);
	}

	public Rect getFrame() {
		return frame;
	}

	public void setFrame(Rect r) {
		frame = new Rect(r);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(r.width(), r.height());
		params.leftMargin = r.left;
		params.topMargin = r.top;
		setLayoutParams(params);
		layer.setFrame(new Rect(0, 0, r.width(), r.height()));
	}

	public Rect getBounds() {
		return bounds != null ? bounds : new Rect(0, 0, frame.width(), frame.height());
	}

	public void setBounds(Rect r) {
		bounds = new Rect(r);
	}

	public void addSubview(View v) {
		addView(v);
	}

	/** Index 0 is the back-most subview. */
	public void insertSubview(View v, int index) {
		addView(v, Math.min(index, getChildCount()));
	}

	/** Puts v just above the subview sibling. */
	public void insertSubview(View v, View sibling) {
		int index = indexOfChild(sibling);
		addView(v, index < 0 ? getChildCount() : index + 1);
	}

	public ArrayList<View> subviews() {
		ArrayList<View> list = new ArrayList<View>();
		for (int i = 0; i < getChildCount(); i++)
			list.add(getChildAt(i));
		return list;
	}

	/** Converts a point in view's coordinates into this view's coordinates. */
	public Point convertPoint(Point p, View view) {
		int[] mine = new int[2];
		int[] theirs = new int[2];
		getLocationOnScreen(mine);
		view.getLocationOnScreen(theirs);
		return new Point(p.x + theirs[0] - mine[0], p.y + theirs[1] - mine[1]);
	}

	/** The first subview, depth first, whose id or layer name is name. */
	public View findSubviewNamed(String name) {
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			if (name.equals(nameOf(v)))
				return v;
		}
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			if (v instanceof UIView) {
				View found = ((UIView) v).findSubviewNamed(name);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** The first layer named name in this view's layer tree, then in the subviews'. */
	public CALayer findSublayerNamed(String name) {
		CALayer found = layer.findSublayerNamed(name);
		for (int i = 0; found == null && i < getChildCount(); i++) {
			View v = getChildAt(i);
			if (v instanceof UIView)
				found = ((UIView) v).findSublayerNamed(name);
		}
		return found;
	}

	private static String nameOf(View v) {
		try {
			Object info = v.getClass().getField("layerInfo").get(v);
			return info instanceof MXUILayerInfo ? ((MXUILayerInfo) info).name : null;
		} catch (Exception e) {
			return null;
		}
	}

	public boolean isHidden() {
		return getVisibility() != VISIBLE;
	}

	public void setHidden(boolean hidden) {
		setVisibility(hidden ? INVISIBLE : VISIBLE);
	}

	public void setClicksPassThrough(boolean passThrough) {
		clicksPassThrough = passThrough;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return !clicksPassThrough && super.onTouchEvent(event);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		layer.draw(canvas);
		super.dispatchDraw(canvas);
	}

	@Override
	protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
		return who instanceof CALayer || super.verifyDrawable(who);
	}

	public void release() {
		layer.release();
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			if (v instanceof UIView)
				((UIView) v).release();
		}
	}
}
