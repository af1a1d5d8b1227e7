/*
 * Calls finish on PlayerActivity when run, closing that activity.
 */
package com.brivovex.wwe_asb_app.activity;

final class PlayerExitRunnable implements Runnable {
    final PlayerActivity activity;

    PlayerExitRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
