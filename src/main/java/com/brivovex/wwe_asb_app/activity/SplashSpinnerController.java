/*
 * Builds a looping spinner for the splash screen from the layout's own images. While the layout
 * loads, addImage keeps every image whose name starts with load_frame. viewDidLoad then turns the
 * kept images into animation frames, hides loading_anim_group, and adds an ImageView with that
 * group's layout params in its place. Images must arrive through addImage before viewDidLoad,
 * because the frames list is read only there.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brivovex.wwe_asb_app.controller.BaseController;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SplashSpinnerController extends BaseController {

	private AnimationDrawable spinner = new AnimationDrawable();
	private List frames = new ArrayList();
	final SplashActivity splashActivity;

	public SplashSpinnerController(SplashActivity splashActivity, Activity activity, String nibName) {
		super(activity, nibName);
		this.splashActivity = splashActivity;
	}

	public final boolean addImage(Bitmap bitmap, String name, MXUILayerInfo layerInfo) {
		if (name.startsWith("load_frame"))
			frames.add(0, new BitmapDrawable(splashActivity.getResources(), bitmap));
		return super.addImage(bitmap, name, layerInfo);
	}

	public final Class classForViewNamed(String name) {
		return super.classForViewNamed(name);
	}

	public final void viewDidLoad() {
		super.viewDidLoad();
		BitmapDrawable frame;
		// Each frame lasts 100 ms, so n frames make one cycle of n × 100 ms. With no load_frame
		// images the drawable has no frames at all.
		for (Iterator iterator = frames.iterator(); iterator.hasNext(); spinner.addFrame(
				frame, 100))
			frame = (BitmapDrawable) iterator.next();

		ImageView spinnerView = new ImageView(splashActivity);
		spinnerView.setImageDrawable(spinner);
		MXUIView loadingGroup = (MXUIView) mxView()
				.findSubviewNamed("loading_anim_group");
		// The loading group is hidden, and the looping spinner takes its layout
		// params and sits in its place.
		loadingGroup.setVisibility(View.GONE);
		spinnerView.setLayoutParams(loadingGroup.getLayoutParams());
		mxView().addSubview(spinnerView);
		// Not one-shot, so the cycle repeats until it is stopped.
		spinner.setOneShot(false);
		spinner.start();
	}
}
