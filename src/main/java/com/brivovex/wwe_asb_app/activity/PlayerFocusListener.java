/*
 * Mirrors the focus of the watched view onto the player container's selected state, so the
 * container is selected exactly while the view is focused.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class PlayerFocusListener implements View.OnFocusChangeListener {
    final PlayerActivity activity;

    PlayerFocusListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        activity.playerContainer.setSelected(focused);
    }
}
