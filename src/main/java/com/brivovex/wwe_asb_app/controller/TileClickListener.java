/*
 * Forwards a click on a tile to the TileController as the index fixed at construction, so each
 * instance stands for one tile position.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

public final class TileClickListener implements View.OnClickListener {

    final TileController controller;

    private int tileIndex = 0;

    public TileClickListener(TileController mainActivity, int index) {
        this.controller = mainActivity;
        this.tileIndex = index;
    }

    @Override
    public final void onClick(View view) {
        this.controller.onTileClick(this.tileIndex);
    }
}
