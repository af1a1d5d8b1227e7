/*
 * Focus handler for one tile slot. While its button is focused, the tile shows its description and
 * scales to 1.05 over 50 ms; when focus leaves, it returns to normal size.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

import com.brivovex.wwe_asb_app.view.SubShowsItemView;

public final class TileFocusListener  implements View.OnFocusChangeListener {

	private int			   tileIndex;
	final TileController tileController;
	
    public TileFocusListener(TileController tileController, int tileIndex) {
    	this.tileController = tileController;
    	
    	this.tileIndex = tileIndex;
    }

    @Override
    public final void onFocusChange(final View v, boolean hasFocus) {
    	if (tileController.tiles[tileIndex] instanceof SubShowsItemView) {
    		((SubShowsItemView) tileController.tiles[tileIndex]).setDescriptionVisible(hasFocus);
    	}
    	
    	float scaleFactor = hasFocus ? 1.05f : 1f;
        // setListener(null) drops any TileAnimationListener left on this tile's reused animator,
        // so a focus scale doesn't rerun the slide-end logic.
        tileController.tiles[tileIndex].animate().scaleX(scaleFactor).scaleY(scaleFactor).setDuration(50).setListener(null);
    }
}
