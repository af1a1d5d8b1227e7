/*
 * Forwards a click on a home-screen tile to the controller as the index fixed at construction, so
 * each instance stands for one tile position.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class HomeTileClickListener implements View.OnClickListener {

    final HomeController controller;

    private int tileIndex = 0;

    public HomeTileClickListener(HomeController mainActivity, int index) {
        this.controller = mainActivity;
        this.tileIndex = index;
    }

    @Override
    public final void onClick(View view) {
        this.controller.onTileClick(this.tileIndex);
    }
}
