/*
 * Calls PlayerActivity.collapsePostPlay for any click on the view this listener is attached to.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class PlayerControlClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    PlayerControlClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.collapsePostPlay();
    }
}
