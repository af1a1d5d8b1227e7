/*
 * Closes PlayerActivity by calling finish when this runnable is run.
 */
package com.brivovex.wwe_asb_app.activity;

final class PlayerCloseRunnable implements Runnable {
    final PlayerActivity activity;

    PlayerCloseRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
