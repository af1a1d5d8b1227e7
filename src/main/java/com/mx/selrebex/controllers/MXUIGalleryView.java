/*
 * A swipeable, zoomable image gallery: each added image becomes a ZoomImageView child of a
 * ViewFlipper, and its file name is stored at the same index in imageFiles. Touches on every image
 * go through one GestureDetector, where horizontal flings page with push animations, double taps
 * toggle zoom, scrolls pan a zoomed image and single taps become a click on the parent. After each
 * page change the delegate receives the current image name without its extension. The flipper is
 * attached to this view only on the first loaded() call, and the delegate must be set before any
 * gesture or scroll because it is called without null checks.
 */
package com.mx.selrebex.controllers;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.mx.selrebex.R;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.elements.ZoomImageView;
import com.mx.selrebex.elements.ZoomListener;
import com.mx.selrebex.parser.CocoaShopInputStream;

import java.io.IOException;
import java.util.ArrayList;

public class MXUIGalleryView extends MXUIView implements View.OnTouchListener,	ZoomListener  {

	/**
	 * Fling thresholds: horizontal travel in pixels, vertical tolerance in pixels and speed in
	 * pixels per second as reported by GestureDetector.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	
	private int rememberedFirstIndex;
	private int rememberedLastIndex;
	private ArrayList imageFiles;
	private boolean isLoaded;
	ViewFlipper imageFlipper;
	MXUIGalleryViewDelegate delegate;

	Animation pushLeftIn;
	Animation pushLeftOut;
	Animation pushRightIn;
	Animation pushRightOut;
	
	/**
	 * Built in a field initializer, which runs after the super constructor, so getContext()
	 * already returns the view's context here.
	 */
	GestureDetector gestureDetector = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {
		
		@Override
	    public boolean onDoubleTap(MotionEvent e) {
			ZoomImageView zoomView = ((ZoomImageView)imageFlipper.getCurrentView());     
			// Toggles: any zoom above 1 snaps back to the minimum, otherwise the image jumps to
			// the maximum.
			if (zoomView.getScale() > 1) {
				zoomView.zoomTo(ZoomImageView.MIN_SCALE);
			} else {
				zoomView.zoomTo(ZoomImageView.MAX_SCALE);
			}
			return true;
		}

		@Override
		public boolean onDown(MotionEvent e) { return true; }
		public boolean onSingleTapConfirmed(MotionEvent e) { 
            // A confirmed single tap is turned into a click on the parent view, and is not
            // consumed if the parent is not a View.
            final Object parent = getParent(); 
            if (parent instanceof View) 
                    return ((View)parent).performClick(); 
            else 
                    return false; 
		}
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// A right-to-left swipe pages forward; for example, starting at x=500 and ending at
			// x=300 travels 200 > 120, so with enough speed the next image is shown.
			if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {	
					// At the last image nothing moves, but the fling is still consumed.
					if (imageFlipper.getDisplayedChild() < imageFlipper.getChildCount()-1) {
		                delegate.galleryWillDrag(MXUIGalleryView.this);
                        // Animations are set per direction each time because setSelection clears
                        // them to null.
                        imageFlipper.setInAnimation(pushLeftIn);
        				imageFlipper.setOutAnimation(pushLeftOut);
						imageFlipper.showNext();
						updateImagesAfterScroll();
					}
					return true;
			} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					if (imageFlipper.getDisplayedChild() > 0) {
		                delegate.galleryWillDrag(MXUIGalleryView.this);
                        imageFlipper.setInAnimation(pushRightIn);
        				imageFlipper.setOutAnimation(pushRightOut);
						imageFlipper.showPrevious();
						updateImagesAfterScroll();
					}
					return true;
			}
			
			// Slower or shorter flings are consumed too, so they never reach other handlers.
			return true;
		}
		
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			
			ZoomImageView zoomView = ((ZoomImageView)imageFlipper.getCurrentView());     
			// Panning applies only while zoomed; at scale 1 the scroll is left unconsumed. The
			// distances are negated because GestureDetector reports them as previous minus current
			// position.
			if (zoomView.getScale() > 1) {
                delegate.galleryWillDrag(MXUIGalleryView.this);
				zoomView.drag(-distanceX, -distanceY);
				return true;
			}  
			
			return false;
		}
	});
	
	public MXUIGalleryView(Context context, CocoaShopInputStream is) throws IOException {
		super(context, is);
		
		// Create the view flipper for the images
		imageFlipper = new ViewFlipper(context);
		// The flipper takes the size of this view's frame.
		imageFlipper.setLayoutParams(new RelativeLayout.LayoutParams(getFrame().width(),getFrame().height())) ;
		setBackgroundColor(Color.TRANSPARENT);
		
		pushLeftIn = AnimationUtils.loadAnimation(context, R.anim.push_left_in);
		pushLeftOut = AnimationUtils.loadAnimation(context, R.anim.push_left_out);
		pushRightIn = AnimationUtils.loadAnimation(context, R.anim.push_right_in);
		pushRightOut = AnimationUtils.loadAnimation(context, R.anim.push_right_out);
		imageFlipper.setInAnimation(pushLeftIn);
		imageFlipper.setOutAnimation(pushLeftOut);
		imageFlipper.setAnimateFirstView(true);
		
		imageFiles = new ArrayList();
		// -1 marks both remembered indices as unset.
		rememberedLastIndex = -1;
		rememberedFirstIndex = -1;
		isLoaded = false;
	}
	
	/**
	 * Child i of imageFlipper and entry i of imageFiles always refer to the same image; index
	 * lookups depend on this order.
	 */
	public void addImage(String name) {
		ZoomImageView image = new ZoomImageView(getContext());
        image.setImageBitmap(getImage(name));
        image.setOnTouchListener(this);
        image.addZoomListener(this);
        imageFlipper.addView(image);
        imageFiles.add(name);
	}
	
	public String currentImageName() {
		// Relies on child i and entry i naming the same image, as kept by addImage.
		String fullName = (String)imageFiles.get(imageFlipper.getDisplayedChild());
		// Requires a dot in the name: "page_01.png" gives "page_01", while a name without '.'
		// makes lastIndexOf return -1 and substring throw.
		return fullName.substring(0, fullName.lastIndexOf('.')); //strip the extension 
	} 
	
	boolean isDisplayingImageForIndex(int index) {
		int currentIndex = imageFlipper.getDisplayedChild();
		return (index == currentIndex);  
	}

	/**
	 * Idempotent; inserting at index 0 places the flipper beneath any children added earlier.
	 */
	public void loaded() {
		if (isLoaded)
			return;
		
		addView(imageFlipper, 0);
		tileImages();
		isLoaded = true;
	}
	
	
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
	
	public void onZoom(float newScale) {
		delegate.galleryWillZoom(this);
	}
	
	public void refresh() {
		tileImages();
	}
	
	public void reset() {
		// Assumes at least one image; an empty gallery throws here.
		String imageName = (String)imageFiles.get(0);
		scrollToImageNamed(imageName);
	}
	
	void resetAndRetile() {
		this.rememberedLastIndex = -1;
		this.rememberedFirstIndex = -1;
        tileImages();
        reset();
	}	
	
	public void scrollToImageNamed(String name) {
		int i = 0;
		
		// Prefix match where the first hit wins, so "page_1" selects "page_10.png" if that entry
		// comes first; with no match the selection stays put, yet the delegate is still notified
		// below.
		while ((i < imageFiles.size()) && (!((String)imageFiles.get(i)).startsWith(name)))
		{
			i++;
		}
		
		if (i < imageFiles.size()) {
			setSelection(i);
		}			
		
		updateImagesAfterScroll();
	}
	
	public void setDelegate(MXUIGalleryViewDelegate delegate) {
		this.delegate = delegate;
	}
	
	public void setSelection(int position) {
			
		// Clearing the animations makes a programmatic jump instant; flings set them again before
		// paging.
		imageFlipper.setInAnimation(null);
		imageFlipper.setOutAnimation(null);
		imageFlipper.setDisplayedChild(position);
    }	
	
	void tileImages() {
		if (imageFiles.size() == 0)
			return;
	}
		
	void updateImagesAfterScroll() {
		int index = imageFlipper.getDisplayedChild();

		// -1 stands for no displayed child; otherwise the delegate learns the name shown now.
		if (index != -1) {
			String imageName = currentImageName();
		    delegate.galleryView(this, imageName);
		}
	}	
}
