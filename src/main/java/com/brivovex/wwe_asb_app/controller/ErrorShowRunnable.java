/*
 * Shows a modal error. It creates an ErrorController with three message strings and an
 * ErrorDismissRunnable, centres the controller's view in a new pane with the dialog background
 * color, and adds that pane above the activity content. Focus to the screen beneath is blocked.
 * The view, afterDismiss and pane are kept so the dismiss runnable can undo each step.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivovex.wwe_asb_app.R;

final class ErrorShowRunnable implements Runnable {
	
	final String firstMessage;
	final BaseController controller;
	final String secondMessage;
	final Runnable afterDismiss;
	final String thirdMessage;
	final View view;
	
	ErrorShowRunnable(BaseController controller, View view, Runnable afterDismiss, String firstMessage, String secondMessage, String thirdMessage) {
		this.controller 	  = controller;
		this.view			  = view;
		this.afterDismiss 	  = afterDismiss;
		
		this.firstMessage 	  = firstMessage;
		this.secondMessage 	  = secondMessage;
		this.thirdMessage 	  = thirdMessage;
	}

	@Override
	public final void run() {
		// The first child of the android.R.id.content frame is the screen's root layout; the pane
		// goes into that root's parent so it sits above it.
		final ViewGroup contentGroup = (ViewGroup) ((ViewGroup) controller.getActivity().findViewById(android.R.id.content)).getChildAt(0);
		
		controller.errorController  = new ErrorController(controller.getActivity(), "gen_error_segment", new ErrorDismissRunnable(this, contentGroup), firstMessage, secondMessage, thirdMessage);
		
		final View v = controller.errorController.getView();
		
		controller.errorBackgroundPane    = new RelativeLayout(controller.getActivity());
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		
		v.setLayoutParams(rlp);
		controller.errorBackgroundPane.addView(v);
		controller.errorBackgroundPane.setBackgroundColor(controller.getActivity().getResources().getColor(R.color.dialog_background));
		
		// Blocking descendants keeps D-pad focus off the screen behind the overlay.
		contentGroup.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		((ViewGroup) contentGroup.getParent()).addView(controller.errorBackgroundPane);
	}

}
