/*
 * Builds a slider from a binary layout stream: the constructor reads layer info, then a frame of
 * four floats divided by the settings scale factor, and hosts a transparent, disabled seek bar
 * inside this layout. Track and thumb images are applied afterwards; setMinimumTrackImage has to
 * come before setTrackRect, which turns the stored bitmap into a left-clipped progress drawable.
 * addTarget routes user-driven progress changes to a controller method through reflection, passing
 * the slider itself. After release the seek bar and frame are null, so methods that use them must
 * not be called.
 */
package com.mx.selrebex.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.mx.selrebex.controllers.MXUIViewController;
import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.MXUILayerInfo;
import com.mx.selrebex.utils.MXUISettings;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MXUISlider extends RelativeLayout implements MXUIObjectProtocol {
	private Rect trackRect;
	private Rect frame;
	private Bitmap trackImage;
	private SeekBar seekBar;
	
	public MXUILayerInfo layerInfo;
	
	public MXUISlider(Context sc, CocoaShopInputStream cps) throws IOException {
		super(sc);
		
		layerInfo = new MXUILayerInfo(cps);
		
		// Stream order is x, y, width, height after the layer info; each is divided by the scale
		// factor and truncated, e.g. 301.0 with factor 2.0 gives 150.
		int x = (int) (cps.readFloat() / MXUISettings.scaleFactor);
		int y = (int) (cps.readFloat() / MXUISettings.scaleFactor);
		int w = (int) (cps.readFloat() / MXUISettings.scaleFactor);
		int h = (int) (cps.readFloat() / MXUISettings.scaleFactor);
		
		frame = new Rect(x,y,x+w,y+h);
		LayoutParams myLayoutParams = new LayoutParams(w,h);
		// Position is carried as left and top margins, so the parent places the slider through its
		// margins.
		myLayoutParams.setMargins(x, y, 0, 0);
		
		setLayoutParams(myLayoutParams);
		layerInfo.frame = frame;
		
		seekBar = new MXUISeekBar(sc);
		seekBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
		
		addView(seekBar);
		
		// The seek bar starts disabled; it only becomes usable through this slider's setEnabled,
		// which passes the flag down to every child.
		seekBar.setEnabled(false);
	}

	/**
	 * Each call replaces the earlier listener, so only the last target and method are called; the
	 * method must accept this slider as its single argument.
	 */
	public void addTarget(final MXUIViewController target, final Method method, String arg) {

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Only drags by the user reach the target; setProgress from code does not fire it.
				if(fromUser){
					// Reflection failures are printed and swallowed, so the drag carries on.
					try {
						method.invoke(target, MXUISlider.this);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
					
				}
			}
		});
	}

	@Override
	public MXUILayerInfo getLayerInfo() {
		return layerInfo;
	}
	
	public int getProgress(){
		return seekBar.getProgress();
	}

	@Override
	public void release() {
		frame = null;
		trackRect = null;
		layerInfo = null;
		
		seekBar = null;	
		
		if(trackImage != null){
			trackImage = null;
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		
		for(int i = 0; i < getChildCount();i++)
			getChildAt(i).setEnabled(enabled);
	}

	@Override
	public void setLayerInfo(MXUILayerInfo info) {
		this.layerInfo = info;
	}

	public void setMax(int max) {
		seekBar.setMax(max);
	}

	public void setMaximumTrackImage(Bitmap image,int state) {
	}

	public void setMinimumTrackImage(Bitmap image,int state) {
		trackImage = image;
	}

	public void setProgress(int progress) {
		seekBar.setProgress(progress);
	}

	public void setThumbImage(Bitmap image,int state) {
		Drawable d = new BitmapDrawable(getContext().getResources(), image);
		seekBar.setThumb(d);
		seekBar.setThumbOffset(0);
	}

	public void setThumbOffset(int thumbOffset) {
		seekBar.setThumbOffset(thumbOffset);
	}

	/**
	 * Needs the frame from the constructor and a bitmap from setMinimumTrackImage beforehand.
	 */
	public void setTrackRect(Rect rect) {
		this.trackRect = rect;
		
		LayoutParams myLayoutParams = new LayoutParams(frame.width(),frame.height());
		
		seekBar.setLayoutParams(myLayoutParams);
		
		// right padding so the track ends where trackRect ends inside the frame
		int rpt = (frame.width()-trackRect.width())-trackRect.left;
		
		// Example: frame width 200, track left 10 and width 150 give right padding 40, so the
		// track spans 10 to 160.
		seekBar.setPadding(trackRect.left, 0, rpt, 0);
		
		// With LEFT gravity and HORIZONTAL clipping the track image is shown from its left edge up
		// to the current progress fraction.
		ClipDrawable cd = new ClipDrawable(new BitmapDrawable(getContext().getResources(),trackImage), Gravity.LEFT, ClipDrawable.HORIZONTAL);
		seekBar.setProgressDrawable(cd);
		// The drawable now holds the bitmap; the slider keeps no reference of its own.
		trackImage = null;
	}
}
