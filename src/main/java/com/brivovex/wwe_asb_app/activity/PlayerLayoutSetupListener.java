package com.brivovex.wwe_asb_app.activity;

import android.view.ViewTreeObserver;

import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.util.ViewAnimations;

//////////////////////////////////////////////////////
// attaches the timed post-play panel once the shrunk player has been laid out
//////////////////////////////////////////////////////
final class PlayerLayoutSetupListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayerActivity activity;
    
    PlayerLayoutSetupListener(PlayerActivity actvity) {
        this.activity = actvity;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so this setup runs only once, on the first layout pass.
        activity.playerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.player_end_fragment_children_wrapper, activity.timedPostPlayFragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The player is told the layout is ready only after the post-play panel has been added.
        activity.playerFragment.isFragmentReady = true;
        activity.playerContainer.setFocusable(true);
        ViewAnimations.fadeAlpha(activity.postPlayContainer, 0f, 1f, null);
    }
}
