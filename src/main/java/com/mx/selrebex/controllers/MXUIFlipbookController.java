/*
 * Drives a flipbook view built by the base controller: once loaded, it sizes a slider to the image
 * count, derives an image prefix from the layer name and shows image 1. Moving the slider maps
 * progress p to image index p + 1. The next and previous listeners step through sequences and then
 * refresh button visibility. The slider and buttons arrive through the setters below, and the
 * slider must be set before loadView reaches its slider calls.
 */
package com.mx.selrebex.controllers;

import android.app.Activity;
import android.view.View;

import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUIFlipbookView;
import com.mx.selrebex.elements.MXUISlider;

import java.io.IOException;

public class MXUIFlipbookController extends MXUIViewController {
	MXUISlider flipbookSlider;
	MXUIButton nextSequenceButton;
	MXUIButton previousSequenceButton;
	
	MXUIFlipbookView flipBookView;

	/**
	 * Each sequence step refreshes the buttons afterwards, so their visibility reflects the new
	 * current sequence.
	 */
	public View.OnClickListener onNextSequence = new View.OnClickListener() {
		public void onClick(View v) {
			flipBookView.showNextSequence();
			updateNavigationButtons();
		}
	};
	
	public View.OnClickListener onPreviousSequence = new View.OnClickListener() {
		public void onClick(View v) {
			flipBookView.showPreviousSequence();
			updateNavigationButtons();
		}
	};
	
	public MXUIFlipbookController(Activity activity, String mxcsiFile) {
		super(activity, mxcsiFile);
	}
	
	public void loadView() throws IOException {
		super.loadView();
		
		// The base loadView has created the root view, so the cast requires that root to be a
		// flipbook view.
		flipBookView = (MXUIFlipbookView)getView();
		
		flipbookSlider.setThumbOffset(1);
		// Progress runs 0..count-1 and is shown as index progress+1, so with 10 images the slider
		// maximum is 9 and the images shown are 1..10.
		flipbookSlider.setMax(flipBookView.getImageCount() - 1);
		
		// The layer name needs at least two underscore pieces; "intro_flip_book" gives the prefix
		// "intro_flip", and a single-piece name throws on pieces[1].
		String[] pieces = flipBookView.layerInfo.name.split("_"); 
		flipBookView.setImagePrefix(pieces[0] + "_" + pieces[1]);
		flipBookView.showImageAtIndex(1);
		updateNavigationButtons();
	}
	
	/**
	 * The base controller calls this for a layer named "flipbook_slider", whose handler name is
	 * built as "onFlipbook"; the +1 matches the 1-based indexing set up in loadView.
	 */
	public void onFlipbook(MXUISlider slider) {
		flipBookView.showImageAtIndex(flipbookSlider.getProgress() + 1);
	}
	
	public void setFlipbookSlider(MXUISlider flipbookSlider) {
		this.flipbookSlider = flipbookSlider;
	}
	
	public void setNextSequenceButton(MXUIButton nextSequenceButton) {
		this.nextSequenceButton = nextSequenceButton;
	}

	public void setPreviousSequenceButton(MXUIButton previousSequenceButton) {
		this.previousSequenceButton = previousSequenceButton;
	}
	
	/**
	 * Hides "next" on the last sequence and "previous" on the first, so with a single sequence
	 * both are hidden; either button may be absent, hence the null checks.
	 */
	void updateNavigationButtons() {
		boolean isLastSequence = flipBookView.getCurrentSequence() == flipBookView.getSequenceCount() - 1;
		boolean isFirstSequence = flipBookView.getCurrentSequence() == 0; 
		if (nextSequenceButton != null)
			nextSequenceButton.setVisibility(isLastSequence ? View.INVISIBLE : View.VISIBLE);
		if (previousSequenceButton != null)
			previousSequenceButton.setVisibility(isFirstSequence ? View.INVISIBLE : View.VISIBLE);
	}
}
