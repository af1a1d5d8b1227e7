package com.brivovex.wwe_asb_app.activity;

import android.view.ViewTreeObserver;

import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.util.ViewAnimations;

//////////////////////////////////////////////////////
// attaches the controls once the player view has been laid out
//////////////////////////////////////////////////////
final class PlayerLayoutSetupListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayerActivity activity;
    
    PlayerLayoutSetupListener(PlayerActivity actvity) {
        this.activity = actvity;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so this setup runs only once, on the first layout pass.
        activity.playerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.fragmentManager.a().a(R.id.controls, activity.controlsFragment).a();
        activity.fragmentManager.b();
        // The player is told the layout is ready only after the controls fragment has been added.
        activity.player.onLayoutReady();
        activity.playerView.setFocusable(true);
        ViewAnimations.fadeAlpha(activity.overlayView, 0f, 1f, null);
    }
}
