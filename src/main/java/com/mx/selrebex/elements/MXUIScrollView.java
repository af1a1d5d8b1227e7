/*
 * Horizontal scroll view built from the layout stream with its own frame and an inner content
 * frame. Children added through addView go into one content view that is created on first use and
 * offset by the content frame; the outer frame positions the scroll view through RelativeLayout
 * margins. setContentView can replace or remove that content view, and enableZooming or a zoomed
 * content view makes the scroll view its own delegate.
 */
package com.mx.selrebex.elements;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.utils.MXUISettings;

import java.io.IOException;

public class MXUIScrollView extends HorizontalScrollView implements MXUIObjectProtocol, UIScrollViewDelegate
{
	/**
	 * Copy of the outer frame in parent coordinates, taken by setFrame.
	 */
	private Rect frame;
	/**
	 * Position and size of the content view inside the scroll view; children are shifted by its
	 * origin.
	 */
	private Rect contentFrame;
	private float zoomScale;
	private float minimumZoomScale;
	private float maximumZoomScale;
	private UIScrollViewDelegate delegate;
	private MXUILayerInfo layerInfo;
	private int index;
	private boolean zoomContent;
	
	private ViewGroup contentView;
	
	public MXUIScrollView(Context context, Rect aFrame)
	{
		super(context);
		
		setFrame(aFrame);
		contentFrame = new Rect(0, 0, aFrame.width(), aFrame.height());
	}
	
	public MXUIScrollView(Context context, CocoaShopInputStream input) throws IOException
	{
		super(context);
		
		// The outer frame is divided by the shared scale factor, like other stream-built elements.
		int x = (int) (input.readFloat() / MXUISettings.scaleFactor);
		int y = (int) (input.readFloat() / MXUISettings.scaleFactor);
		int w = (int) (input.readFloat() / MXUISettings.scaleFactor);
		int h = (int) (input.readFloat() / MXUISettings.scaleFactor);
		
		setFrame(new Rect(x, y, x + w, y + h));

		// The content frame is used as read, without the scale factor.
		x = (int) input.readFloat();
		y = (int) input.readFloat();
		w = (int) input.readFloat();
		h = (int) input.readFloat();

		contentFrame = new Rect(x, y, x + w, y + h);
		// Any non-zero byte turns zooming on.
		zoomContent = input.readByte() == 0 ? false : true;
	}

	@Override
	public void addView(View child)
	{
		// Appends after the current content children, or at 0 before the content view exists.
		addView(child, (contentView == null) ? 0 : contentView.getChildCount());
	}
	
	/**
	 * Children go into a content view created on first add, sized and offset by contentFrame.
	 * MXUIView children are shifted into content coordinates, so a child at (150,80) with a
	 * content origin of (100,50) moves to (50,30). Their layer info frame is updated to match, so
	 * those children need non-null layer info.
	 */
	@Override
	public void addView(View child, int index)
	{
		if (contentView == null)
		{
			contentView = new MXUIView(getContext(), contentFrame);

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(contentFrame.width(), contentFrame.height());
			params.setMargins(contentFrame.left, contentFrame.top, 0, 0);

			contentView.setLayoutParams(params);

			super.addView(contentView, 0);
		}
		
		if (child instanceof MXUIView)
		{
			MXUIView view = (MXUIView)child;
			Rect frame = view.getFrame();
			
			frame.offset(-contentFrame.left, -contentFrame.top);
			
			view.setFrame(frame);
			
			view.getLayerInfo().frame = view.getFrame();
		}
		
		contentView.addView(child);
	}
	
	/**
	 * Sets the scroll view as its own delegate, the same as passing zoomContent to setContentView.
	 */
	public void enableZooming()
	{
		zoomContent = true;
		delegate = this;
	}

	public Rect getFrame()
	{
		return frame;
	}
	
	public int getIndex()
	{
		return index;
	}
	
	@Override
	public MXUILayerInfo getLayerInfo()
	{
		return layerInfo;
	}
	
	void layoutSubviews()
	{
		
	}
	
	@Override
	public void release()
	{
		frame = null;
		
		// Only a content view that implements the protocol gets released; the reference is dropped
		// either way.
		if (contentView instanceof MXUIObjectProtocol)
		{
			((MXUIObjectProtocol) contentView).release();
		}
		
		contentView = null;
		contentFrame = null;
		delegate = null;
		layerInfo = null;
	}
	
	/**
	 * A non-null value replaces the current content view and is appended as a direct child; null
	 * detaches the current content view from its parent and resets all zoom scales to 1, which
	 * needs a content view to be present.
	 */
	public void setContentView(ViewGroup value, boolean zoomContent)
	{
		if (value != null)
		{
			if (contentView != null)
			{
				removeView(contentView);
			}

			contentView = value;

			super.addView(contentView, -1);
			
			if (zoomContent)
			{
				delegate = this;
			}
		}
		else
		{
			ViewGroup parent = (ViewGroup) contentView.getParent();
			
			parent.removeView(contentView);
			
			contentView = null;
			
			maximumZoomScale = 1;
			minimumZoomScale = 1;
			zoomScale = 1;
		}
	}

	public void setFrame(Rect frame)
	{
		// Copied so later changes to the caller's Rect do not move this view.
		this.frame = new Rect(frame);
		
		// Left and top margins place the view in a RelativeLayout parent; right and bottom margins
		// stay 0.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(frame.width(), frame.height());
		params.setMargins(frame.left, frame.top, 0, 0);

		setLayoutParams(params);
	}
	
	public void setIndex(int index)
	{
		this.index = index;
	}
	
	@Override
	public void setLayerInfo(MXUILayerInfo layerInfo)
	{
		this.layerInfo = layerInfo;
	}
	
	/**
	 * Returns the parent only when it is an MXUIView, otherwise null.
	 */
	public MXUIView superview()
	{
		ViewParent parent = getParent();
		
		return (parent instanceof MXUIView) ? (MXUIView) parent : null;
	}
}
