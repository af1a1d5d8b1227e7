/*
 * On the first global layout of the player container, this listener unregisters itself so it runs
 * only once, then marks the player fragment ready.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.ViewTreeObserver;

final class PlayerLayoutFinishListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayerActivity activity;
    
    PlayerLayoutFinishListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        activity.playerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.playerFragment.isFragmentReady = true;
    }
}
