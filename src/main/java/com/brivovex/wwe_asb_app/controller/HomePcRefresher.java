/*
 * Shows the parental-control off thumbnail when parental control is off and hides it when on, then
 * asks the thumbnail, its group and the button to redraw.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class HomePcRefresher implements Runnable {
	
	final TopnavController controller;
	
	HomePcRefresher(TopnavController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		controller.homePcOffThumbImage.setVisibility(controller.appContext.isParentalControlOn() ? View.GONE : View.VISIBLE);
		controller.homePcOffThumbImage.invalidateSelf();

		controller.homePcButtonGroup.invalidate();
		controller.homePcButton.invalidate();
	}

}
