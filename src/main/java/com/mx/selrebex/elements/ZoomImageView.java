/*
 * An ImageView that pinch-zooms and centres a bitmap by combining two matrices: a base matrix
 * fitting the bitmap into the padded view on layout, and a supplementary matrix holding the user's
 * zoom and pan. Each change recomputes base followed by supplementary into one shared result
 * matrix and applies it. onTouchEvent measures the distance between the first two pointers on each
 * move and, when it changes by more than the touch slop, steps the zoom by a fixed factor within
 * MIN_SCALE and MAX_SCALE. Registered listeners hear of every zoom step.
 */
package com.mx.selrebex.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import java.util.ArrayList;

public class ZoomImageView extends ImageView implements OnTouchListener {

	public static final int SHRINK = 1;
	public static final int GROW = 0; 
	
	public static final int TOUCH_INTERVAL = 0;
	
	public static final float MIN_SCALE = 1.0f;
	public static final float MAX_SCALE = 4.0f;
	public static final float ZOOM = 1.5f;
	
	/**
	 * Fit-to-view transform, rebuilt on each layout from the bitmap and the padded view size.
	 */
	Matrix mBaseMatrix = new Matrix();
	/**
	 * User zoom and pan; its x scale is the value getScale reports.
	 */
	Matrix mSuppMatrix = new Matrix();
	/**
	 * Reused output of getImageViewMatrix, so callers must not keep it across calls.
	 */
	Matrix mResultMatrix = new Matrix();
	
	Bitmap mBitmap = null;
	
	int mTouchSlop;
	int mWidth, mHeight;
	
	/**
	 * -1 marks no previous value; distPre is -1 whenever the last event was a down, an up or a
	 * move with fewer than two pointers.
	 */
	float xCur = -1, yCur = -1, xPre = -1, yPre = -1, xSec = -1, ySec = -1;
	float distDelta = -1, distCur = -1, distPre = -1;
	
	long mLastGestureTime;
	
	ArrayList zoomListeners;
	
	public ZoomImageView(Context context) {
		super(context);
		
		_init();
	}

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		_init();
	}

	private void _init() {
		mTouchSlop = ViewConfiguration.getTouchSlop();
		
		// MATRIX scale type makes the view draw through setImageMatrix, which all zoom and pan
		// code relies on.
		setScaleType(ScaleType.MATRIX);
		
		zoomListeners = new ArrayList();
	}
	
	/**
	 * Only shrinks: a bitmap larger than the view in either dimension is scaled by the smaller
	 * ratio and centred, otherwise it stays at scale 1 at the top-left.
	 */
	private void getProperBaseMatrix(Matrix matrix) {
		matrix.reset();
		
		float bw = mBitmap.getWidth();
		float bh = mBitmap.getHeight();
		
		float vw = this.getWidth()-this.getPaddingLeft()-this.getPaddingRight();
		float vh = this.getHeight()-this.getPaddingTop()-this.getPaddingBottom();
		
		if (bw > vw || bh > vh) {
			float scale = Math.min(vw/bw, vh/bh);
			matrix.setScale(scale, scale);
			
			// Example: an 800x400 bitmap in a 400x400 area gets scale 0.5 and offsets 0 and
			// (int)(0.5 + 100) = 100; the added 0.5 rounds to the nearest pixel.
			matrix.postTranslate((int)(0.5f+(vw-bw*scale)*0.5f), (int)(0.5f+(vh-bh*scale)*0.5f));
		} else {
			matrix.setScale(1.0f, 1.0f);
		}
	}
	
	private void notifyZoomListeners(float scale) {
		for (ZoomListener listener:(ArrayList<ZoomListener>)zoomListeners) {
			listener.onZoom(scale);
		}
	}
	
	public void addZoomListener(ZoomListener listener) {
		zoomListeners.add(listener);
	}
	
	/**
	 * Pans so the mapped bitmap is centred on any axis where it is smaller than the view, or so no
	 * gap shows at an edge when it is larger; e.g. height 300 in a 500 view with top 50 gives
	 * deltaY 100 - 50 = 50.
	 */
	public void center(boolean horizontal, boolean vertical) {
		if (mBitmap == null)
			return;

		Matrix m = getImageViewMatrix();

		RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
		m.mapRect(rect);

		float height = rect.height();
		float width = rect.width();

		float deltaX = 0, deltaY = 0;

		if (vertical) {
			int viewHeight = this.getHeight();
			if (height < viewHeight) {
				deltaY = (viewHeight - height) / 2 - rect.top;
			} else if (rect.top > 0) {
				deltaY = -rect.top;
			} else if (rect.bottom < viewHeight) {
				deltaY = this.getHeight() - rect.bottom;
			}
		}

		if (horizontal) {
			int viewWidth = this.getWidth();
			if (width < viewWidth) {
				deltaX = (viewWidth - width) / 2 - rect.left;
			} else if (rect.left > 0) {
				deltaX = -rect.left;
			} else if (rect.right < viewWidth) {
				deltaX = viewWidth - rect.right;
			}
		}

		// The correction is appended to the user matrix, so it carries through later zoom steps.
		drag(deltaX, deltaY);
	}
	
	public synchronized void drag(float xDistance, float yDistance) {
		mSuppMatrix.postTranslate(xDistance, yDistance);		
		setImageMatrix(getImageViewMatrix());
	}
	
	protected Matrix getImageViewMatrix() {
		mResultMatrix.set(mBaseMatrix);
		// postConcat applies the user transform after the fit, so zoom pivots and pans are in view
		// pixels.
		mResultMatrix.postConcat(mSuppMatrix);
		return mResultMatrix;
	}
	
	public float getScale() {
		return getScale(mSuppMatrix);
	}
	
	/**
	 * Reads only the x scale, which holds because every scale applied here is uniform.
	 */
	public float getScale(Matrix matrix) {
		float[] values = new float[9];
		matrix.getValues(values);
		
		return values[Matrix.MSCALE_X];
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		
		mWidth = right-left;
		mHeight = bottom-top;
		
		// Refits the bitmap to the new size while keeping the user matrix, so zoom survives
		// relayout.
		if (mBitmap != null) {
			getProperBaseMatrix(mBaseMatrix);
			setImageMatrix(getImageViewMatrix());
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return onTouchEvent(event);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Masking strips the pointer index bits so actions compare as plain codes.
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		int pointCount = event.getPointerCount();
		
		switch(action) {
		case MotionEvent.ACTION_UP:
		// Down and up reset the previous distance so the next pinch move only records a starting
		// distance.
		case MotionEvent.ACTION_DOWN:
			distPre = -1;
			mLastGestureTime = SystemClock.uptimeMillis();
			return true;
		case MotionEvent.ACTION_MOVE:			
			xCur = event.getX(0);
			yCur = event.getY(0);
		
			if (pointCount > 1) {
				xSec = event.getX(1);
				ySec = event.getY(1);
				
				distCur = (float) Math.sqrt(Math.pow(xSec-xCur, 2)+Math.pow(ySec-yCur, 2));
				
				// The first two-pointer move after a reset gives delta 0.
				distDelta = (distPre > -1) ? distCur-distPre : 0;
			
				float scale = getScale();
			
				long time = SystemClock.uptimeMillis();
				// distPre is updated on every move either way, so the change is per move; a slow
				// pinch whose change stays within the slop on each move never zooms. Example: slop
				// 8, distance 100 then 110 gives delta 10, a GROW step.
				if (Math.abs(distDelta) > mTouchSlop) {
					mLastGestureTime = 0;
					
					int state = 0;
					
					if (distDelta > 0)
						state = GROW;
					else if (distCur != distPre)
						state = SHRINK;
					else
						state = 2;
					
					switch (state) {
					case GROW:
						// Each step uses the fixed ZOOM factor, however far the fingers moved.
						zoomIn(scale);
						break;
					case SHRINK:
						zoomOut(scale);
						break;
					}
					
					mLastGestureTime = time;
					
					xPre = xCur;
					yPre = yCur;
					distPre = distCur;
					
					return true;
				}
			}
			
			xPre = xCur;
			yPre = yCur;
			distPre = (pointCount > 1) ? distCur : -1;
			break;
		}
		
		return false;		
	}
	
	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		
		Drawable d = getDrawable();
		// The base matrix is refitted only in onLayout, so center here uses whatever base matrix
		// is current.
		if (d != null)
			d.setDither(true);
		
		mBitmap = bitmap;
		center(true, true);
	}
	
	protected void zoomIn(float scale) {
		// At or above MAX_SCALE nothing changes and no listener is called.
		if (scale >= MAX_SCALE)
			return;
		else {
			// Listeners get the scale from before this step. Example: 1.0 becomes 1.5 and
			// listeners receive 1.0. A step that would pass MAX_SCALE stops at it: 3.375 becomes 4.0.
			float step = Math.min(ZOOM, MAX_SCALE / scale);
			// Pivot is the view centre, so the middle of the visible image stays in place.
			mSuppMatrix.postScale(step, step, getWidth()/2.0f, getHeight()/2.0f);
			setImageMatrix(getImageViewMatrix());
			
			notifyZoomListeners(scale);
		}
	}
	
	public void zoomMax() {
		zoomTo(MAX_SCALE);
	}
	
	public void zoomMin() {
		zoomTo(MIN_SCALE);
	}
	
	protected void zoomOut(float scale) {
		// Stops only below MIN_SCALE, so at exactly 1.0 a step still runs and lands on 1.0 again.
		if (scale < MIN_SCALE)
			return;
		else {
			float centerX = getWidth()/2.0f;
			float centerY = getHeight()/2.0f;
			
			// The step is tried on a copy first; if it would fall below MIN_SCALE the user matrix
			// is reset to MIN_SCALE about the centre, which also drops the pan. Example: 1.2 / 1.5
			// = 0.8, so the scale becomes 1.0.
			Matrix transition = new Matrix(mSuppMatrix);
			transition.postScale(1.0f/ZOOM, 1.0f/ZOOM, centerX, centerY);
			
			float targetScale = getScale(transition);
			if (targetScale < MIN_SCALE)
				mSuppMatrix.setScale(MIN_SCALE, MIN_SCALE, centerX, centerY);
			else
				mSuppMatrix.postScale(1.0f/ZOOM, 1.0f/ZOOM, centerX, centerY);
			
			setImageMatrix(getImageViewMatrix());
			
			// Recentring removes the edge gaps a shrunken image would leave.
			center(true, true);
			
			notifyZoomListeners(scale);
		}
	}
	
	public void zoomTo(float scale) {
		// setScale replaces the user matrix and drops any pan before center realigns it; listeners
		// get the new scale, while the step methods report the old one.
		mSuppMatrix.setScale(scale, scale, getWidth()/2.0f, getHeight()/2.0f);
		setImageMatrix(getImageViewMatrix());
		
		center(true, true);
		
		notifyZoomListeners(scale);	
	}
}
