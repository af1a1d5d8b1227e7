/*
 * Click handler whose onClick does nothing, so clicks on the view it is set on cause no action.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class HomeNoopClickListener implements View.OnClickListener {

	final HomeController homeController;
	
	HomeNoopClickListener(HomeController homeController) {
		this.homeController = homeController;
	}

	@Override
    public final void onClick(View v) {

    }

}
