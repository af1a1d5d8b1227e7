/*
 * Shows one image at a time from several numbered sequences, loading each from a file name built
 * from a prefix, the sequence number and a three-digit image number. The constructor reads the
 * sequence count, image count and image rectangle from the layout stream and places one image view
 * there at the bottom of the view stack. Moving forward pushes the current image view onto a list
 * and swaps in a new one; moving back pops the last pushed view and reuses it. Nothing is shown
 * until setImagePrefix has been called.
 */
package com.mx.selrebex.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import com.mx.selrebex.parser.CocoaShopInputStream;
import com.mx.selrebex.parser.UIImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class MXUIFlipbookView extends MXUIView {
	/**
	 * Stack of image views for earlier sequences; next and previous keep its size equal to
	 * currentSequence.
	 */
	private ArrayList imageSequences;
	private Rect imageBounds;
	private UIImageView currentImageView;
	private int currentSequence;
	private int sequenceCount;
	private int currentImage;
	private int imageCount;
	private String imagePrefix;
	
	public MXUIFlipbookView(Context c, CocoaShopInputStream input) throws IOException {
		super(c, input);
		// Skip the view's own frame and visibility flag.
		input.readFloat();
		input.readFloat();
		input.readFloat();
		input.readFloat();
		input.readByte();
		
		//Force this view to use standard 1024 x 768 dimensions.
		setLayoutParams(new RelativeLayout.LayoutParams(1024, 768));
		
		imageSequences = new ArrayList<UIImageView>();

		// Image numbers start at 1, matching the three-digit numbers in the file names.
		currentImage = 1;
		currentSequence = 0;
		sequenceCount = input.readInt();
		
		// Unlike the button frame, these image coordinates are used as read, with no scale factor
		// applied.
		imageCount = input.readInt();
		float imageX = input.readFloat();
		float imageY = input.readFloat();
		float imageWidth = input.readFloat();
		float imageHeight = input.readFloat();					
		
		imageBounds = new Rect((int)imageX, (int)imageY, 
				               (int)imageX + (int)imageWidth, (int)imageY + (int)imageHeight);
		
		currentImageView = new UIImageView(c);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams((int)imageWidth, (int)imageHeight);
		rlp.leftMargin = (int)imageX;
		rlp.topMargin = (int)imageY;
		currentImageView.setLayoutParams(rlp);
		
		this.insertSubview(currentImageView, 0);
	}
	
	private void showImageForSequence(int i, UIImageView imageView) {
		if (imagePrefix != null) {
			// For prefix "Page", sequence 2 and image 7 this builds "Page_FB_2_007.jpg"; a missing
			// image leaves the view's current picture in place.
			String imageName = imagePrefix + "_FB_"+i+"_" + String.format(Locale.US, "%03d", currentImage) + ".jpg";
			Bitmap image = getImage(imageName);
			if (image != null) {
				imageView.setImage(image);
			}
		}
	}
	
	public int getCurrentImage() {
		return currentImage;
	}
	
	public int getCurrentSequence() {
		return currentSequence;
	}
	
	public int getImageCount() {
		return imageCount;
	}
	
	public int getSequenceCount() {
		return sequenceCount;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Keep the current image view as the bottom-most child.
		this.removeView(currentImageView);
		// The view must be removed first because addView fails on a child that already has a
		// parent.
		this.addView(currentImageView, 0);
		
		super.onLayout(changed, left, top, right, bottom);
	}
	
	public void setCurrentImage(int currentImage) {
		this.currentImage = currentImage;
	}
	
	public void setImagePrefix(String imagePrefix) {
		this.imagePrefix = imagePrefix;
	}
		
	public void showImageAtIndex(int n) {
		// Only the upper bound is checked: with imageCount 10, index 10 is shown and 11 is
		// ignored.
		if (n <= imageCount) {
			currentImage = n;
			showImageForSequence(currentSequence, currentImageView);
		}
	}
	
	public void showNextSequence() {
		this.showNextSequenceWithAnimation();
	}
	
	
	void showNextSequenceWithAnimation() {
		int newSequence = currentSequence + 1;
		
		if (newSequence < sequenceCount) {
			// The new view gets the same bounds as the first one and keeps the current image
			// number, now in the next sequence.
			UIImageView newImageView = new UIImageView(this.getContext());
			RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(imageBounds.width(), imageBounds.height());
			rlp.leftMargin = imageBounds.left;
			rlp.topMargin = imageBounds.top;
			newImageView.setLayoutParams(rlp);
			
			imageSequences.add(currentImageView);
			
			showImageForSequence(newSequence, newImageView);
		
			this.insertSubview(newImageView, currentImageView);
			currentImageView.removeFromSuperview();
			
			currentImageView = newImageView;
			currentSequence = newSequence;
		}
	}
	
	public void showPreviousSequence() {
		this.showPreviousSequenceWithAnimation();
	}
	
	void showPreviousSequenceWithAnimation() {
		int newSequence = currentSequence - 1;
		
		// Since the stack holds one view per earlier sequence, a sequence index of 0 or more means
		// it is not empty.
		if (newSequence >= 0) {
			// The view is reused and refilled with the previous sequence's image at the current
			// image number.
			UIImageView newImageView = (UIImageView)imageSequences.get(imageSequences.size()-1);
			
			showImageForSequence(newSequence, newImageView);

			imageSequences.remove(imageSequences.size() - 1);
			
			this.insertSubview(newImageView, currentImageView);
			currentImageView.removeFromSuperview();
			
			currentImageView = newImageView;
			currentSequence = newSequence;
		}
	}
}
