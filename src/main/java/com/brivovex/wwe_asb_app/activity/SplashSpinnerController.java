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

// Referenced classes of package com.brivovex.wwe_asb_app.activity:
//            SplashActivity

final class SplashSpinnerController extends BaseController {

	private AnimationDrawable spinner = new AnimationDrawable();
	private List frames = new ArrayList();
	final SplashActivity splashActivity;

	public SplashSpinnerController(SplashActivity splashActivity, Activity activity, String s) {
		super(activity, s);
		this.splashActivity = splashActivity;
	}

	public final boolean addImage(Bitmap bitmap, String s, MXUILayerInfo mxuilayerinfo) {
		// Each frame is inserted at the front, so frames play in reverse order of arrival. Every
		// image, frame or not, still reaches the base class.
		if (s.startsWith("load_frame"))
			frames.add(0, new BitmapDrawable(splashActivity.getResources(), bitmap));
		return super.addImage(bitmap, s, mxuilayerinfo);
	}

	public final Class classForViewNamed(String s) {
		return super.classForViewNamed(s);
	}

	public final void viewDidLoad() {
		super.viewDidLoad();
		BitmapDrawable bitmapdrawable;
		// Each frame shows for 100 ms, so ten frames make a one-second loop.
		for (Iterator iterator = frames.iterator(); iterator.hasNext(); spinner.addFrame(
				bitmapdrawable, 100))
			bitmapdrawable = (BitmapDrawable) iterator.next();

		ImageView imageview = new ImageView(splashActivity);
		imageview.setImageDrawable(spinner);
		MXUIView mxuiview = (MXUIView) mxView()
				.findSubviewNamed("loading_anim_group");
		// The loading group is hidden, and the looping spinner takes its layout
		// params and sits in its place.
		mxuiview.setVisibility(View.GONE);
		imageview.setLayoutParams(mxuiview.getLayoutParams());
		mxView().addSubview(imageview);
		spinner.setOneShot(false);
		spinner.start();
	}
}
