/*
 * Minimal controller base holding an Activity and a lazily created root ViewGroup. getView runs
 * loadView and then viewDidLoad the first time view is null; loadView is expected to assign view.
 * An IOException is printed and leaves view null, so a later getView tries again. release detaches
 * the view from its parent, after which view and activity are both null.
 */
package com.mx.selrebex.controllers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mx.selrebex.parser.UIView;
import com.mx.selrebex.utils.MXUIResourceBundle;

import java.io.IOException;

public class UIViewController {
	public Activity activity;
	public ViewGroup view;
	
	public UIViewController(Activity acitivity) {
		this.activity = acitivity;
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	public Bitmap getImage(String name) {
		// Images come from the shared resource bundle and are loaded with this controller's
		// activity.
		MXUIResourceBundle bundle = MXUIResourceBundle.getSharedMXUIResourceBundle();
		return bundle.loadImageNamed(activity, name);
	}
	
	public ViewGroup getView() {
		if (view == null) {
			try {
				loadView();
				viewDidLoad();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return view;
	}
	
	public void loadView() throws IOException {
		
	}
	
	public void release() {
		// Requires view to be non-null; calling release twice throws here.
		ViewParent superview = view.getParent();
		if (superview instanceof ViewGroup)
			((ViewGroup)superview).removeView(view);
		// A UIView root also releases its own resources before the references are cleared.
		if (view instanceof UIView)
			((UIView)view).release();
		activity = null;
		view = null;
	}
	
	public void removeViewFromSuperview() {
		ViewParent superview = view.getParent();
		if (superview instanceof ViewGroup)
			((ViewGroup)superview).removeView(view);
	}
	
	public void setView(ViewGroup v) {
		view = v;
	}
	
	public void viewDidLoad() {
		
	}
	
	public void viewWillAppear(boolean appearing) {
		
	}
}
