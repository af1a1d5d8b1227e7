/*
 * Shows the parental-control status group while the watched button has focus and hides it as soon
 * as focus leaves.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class HomePcFocusListener implements View.OnFocusChangeListener {

	final TopnavController controller;
	
	HomePcFocusListener(TopnavController controller) {
		this.controller = controller;
	}

	@Override
	public final void onFocusChange(final View v, boolean hasFocus) {
		controller.homePcStatusGroup.setHidden(!hasFocus);
	}

}
