/*
 * Plays the images added to the view as a looping frame animation. The first insertImage creates
 * an AnimationDrawable, wraps it in a layer placed at index 0 of the view's layer, and gives it
 * the bounds of that first image's frame. Each image added after that becomes another 50 ms frame.
 * start, stop and isAnimating need at least one inserted image, because the drawable does not
 * exist until then.
 */
package com.mx.selrebex.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.mx.selrebex.parser.CALayer;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.io.IOException;

public class MXUIFrameAnimation extends MXUIView {
	AnimationDrawable frames;
	
	public MXUIFrameAnimation(Context c, Rect f) {
		super(c, f);
	}
	
	public MXUIFrameAnimation(Context c, CocoaShopInputStream input) throws IOException {
		super(c, input);	
	}

	@Override
	public void addedLayer(CALayer layer) {
		super.addedLayer(layer);
		
		layer.setCallback(this);
	}
	
	@Override
	public void insertImage(Bitmap image, MXUILayerInfo info) {
		Rect frame = info.frame;
		
		if (frames == null) {
			frames = new AnimationDrawable();
			frames.setOneShot(false);
			// The view is the drawable's callback, and verifyDrawable accepts it, so frame changes
			// can redraw and schedule on this view.
			frames.setCallback(this);
			
			CALayer animLayer = new CALayer(frames);
			animLayer.setFrame(frame);
			
			layer.insertSublayer(animLayer, 0);
			layer.needsLayout();
			
			frames.setBounds(frame.left, frame.top, frame.right, frame.bottom);
		}
		
		BitmapDrawable imageFrame = new BitmapDrawable(image);
		imageFrame.setBounds(frame.left, frame.top, frame.right, frame.bottom);
		
		// At 50 ms per frame, 20 images loop once per second.
		frames.addFrame(imageFrame, 50);
	}
	
	public boolean isAnimating() {
		return frames.isRunning();
	}
	
	@Override
	public void release() {
		super.release();
	}
	
	public void startAnimation() {
		// Stopping first makes a call while the animation is running restart it from the first
		// frame.
		frames.stop();
		frames.start();
	}
	
	public void stopAnimation() {
		frames.stop();
	}

	public void tapped() {
	}
	
	@Override
	protected boolean verifyDrawable(Drawable dr) {
		return super.verifyDrawable(dr) || dr == frames;
	}
}
