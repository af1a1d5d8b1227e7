/*
 * Seek bar that lays out its own track and thumb and only starts a drag when the touch lands near
 * the thumb. setThumb and setProgressDrawable record the thumb and the track height, which
 * onMeasure and onSizeChanged then use to size the view and place the thumb; onTouchEvent checks
 * the touch against the thumb's bounds. setThumb must be called before any touch, since the touch
 * check reads the thumb's bounds.
 */
package com.mx.selrebex.elements;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.SeekBar;

class MXUISeekBar extends SeekBar
{
	/**
	 * Own reference to the thumb, read by measure, layout and touch handling.
	 */
	private Drawable mThumb;
	
	private int mMinWidth = 24;
	private int mMinHeight = 24;
	
	private int mMaxWidth = 48;
	/**
	 * Set to the progress drawable's intrinsic height in setProgressDrawable; until then height
	 * clamping uses 0.
	 */
	private int mMaxHeight = 0;
	
	public MXUISeekBar(Context context)
	{
		super(context);
	}
	
	/**
	 * Positions the thumb along the track: available width is w minus padding minus thumb width
	 * plus twice the thumb offset, so with w 300, padding 10 each side, thumb 30 and offset 15,
	 * available is 280 and progress 0.5 puts the thumb at x 140.
	 */
	private void setThumbPos(int w, Drawable thumb, float scale, int gap)
	{
		int available = w - this.getPaddingLeft() - this.getPaddingRight();
		
		int thumbwidth = thumb.getIntrinsicWidth();
		int thumbheight = thumb.getIntrinsicHeight();
		
		available -= thumbwidth;
		
		// The extra space for the thumb to move on the bar. Note the thumb 'overlaps' the end of the bar
		// so that the centre of the thumb reaches the end, not the edge of the thumb.
		
		available += this.getThumbOffset() * 2;
		
		int thumbPos = (int) (scale * available);
		
		int top, bottom;
		
		// Integer.MIN_VALUE keeps the thumb's current top and bottom and only moves it
		// horizontally.
		if (gap == Integer.MIN_VALUE)
		{
			Rect oldBounds = thumb.getBounds();
			top = oldBounds.top;
			bottom = oldBounds.bottom;
		}
		else
		{
			top = gap;
			bottom = gap + thumbheight;
		}
		
    	thumb.setBounds(thumbPos, top, thumbPos + thumbwidth, bottom);
	}
	
	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		Drawable d = getProgressDrawable();
		
		int thumbHeight = (mThumb == null) ? 0 : mThumb.getIntrinsicHeight();

		int dw = 0;
		int dh = 0;
		
		if (d != null)
		{
			// The track width is clamped between 24 and 48; an intrinsic width of 200 gives 48.
			dw = Math.max(mMinWidth, Math.min(mMaxWidth, d.getIntrinsicWidth()));
			// The height is at least 24 and otherwise follows the track height capped by
			// mMaxHeight; the thumb height then sets the minimum.
			dh = Math.max(mMinHeight, Math.min(mMaxHeight, d.getIntrinsicHeight()));
			
			dh = Math.max(thumbHeight, dh);
		}
		
		dw += getPaddingLeft() + getPaddingRight();
		dh += getPaddingTop() + getPaddingBottom();

		setMeasuredDimension(resolveSize(dw, widthMeasureSpec), resolveSize(dh, heightMeasureSpec));
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		Drawable progressDrawable = getProgressDrawable();

		Drawable thumb = mThumb;
		
		int thumbHeight = (thumb == null) ? 0 : thumb.getIntrinsicHeight();
		
		// The track height is the padded height capped at the progress drawable's own height.
		int height = h - this.getPaddingTop() - this.getPaddingBottom();
		height = Math.min(mMaxHeight, height);
		
		int max = this.getMax();
		// A max of 0 or less puts the thumb at the start instead of dividing by zero.
		float scale = (max > 0) ? (float) this.getProgress() / (float) max : 0;
		
		// A thumb taller than the track sits at the top and the track is inset by half the
		// difference, so a 40 pixel thumb over a 20 pixel track gives a gap of 10.
		if (thumbHeight > height)
		{
			if (thumb != null)
			{
				setThumbPos(w, thumb, scale, 0);
			}

			int gap = (thumbHeight - height) / 2;
			if (progressDrawable != null)
			{
				progressDrawable.setBounds(0, gap, w - this.getPaddingRight() - this.getPaddingLeft(), h - this.getPaddingBottom() - gap - this.getPaddingTop());
			}
		}
		else
		{
			if (progressDrawable != null)
			{
				progressDrawable.setBounds(0, 0, w - this.getPaddingRight() - this.getPaddingLeft(), h - this.getPaddingBottom() - this.getPaddingTop());
			}
			// Otherwise the track fills the padded area and the thumb is centered vertically in
			// the track height.
			int gap = (height - thumbHeight) / 2;
			if (thumb != null)
			{
				setThumbPos(w, thumb, scale, gap);
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Moves the touch into the thumb's coordinate space by removing the left padding and
		// adding back the thumb offset.
		int x = (int) event.getX() - this.getPaddingLeft() + this.getThumbOffset();
		int y = (int) event.getY() - this.getPaddingTop();
		
		Rect thumbBounds = mThumb.getBounds();

		// Touches within 10 pixels left or right of the thumb and inside its vertical range go to
		// the normal seek handling; all others return false and are not consumed.
		return (x >= thumbBounds.left - 10 && x <= (thumbBounds.right + 10) && y >= thumbBounds.top && y <= thumbBounds.bottom) ? super.onTouchEvent(event) : false;
	}
	
	@Override
	public void setProgressDrawable(Drawable d)
	{
		super.setProgressDrawable(d);

		// The drawable must be non-null; its height becomes the cap used in measuring and layout.
		mMaxHeight = d.getIntrinsicHeight();
	}
	
	@Override
	public void setThumb(Drawable thumb)
	{
		mThumb = thumb;
		super.setThumb(thumb);
	}
}
