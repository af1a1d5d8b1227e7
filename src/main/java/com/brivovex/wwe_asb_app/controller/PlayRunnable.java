/*
 * Deferred action that repeats a click by passing the stored view to the home controller's onPlay
 * listener, reached through the owning OnNowShowClickListener.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class PlayRunnable implements Runnable {

    final View view;

    final OnNowShowClickListener owner;

    PlayRunnable(OnNowShowClickListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        owner.controller.onPlay.onClick(this.view);
    }
}
