/*
 * Logs out and finishes the activity that ran a PlayVideoRunnable, which passes this runnable to
 * onError for the invalid-credentials case with the label OK.
 */
package com.brivovex.wwe_asb_app.activity;

final class DismissAndFinishRunnable implements Runnable {
    final PlayVideoRunnable playback;

    DismissAndFinishRunnable(final PlayVideoRunnable playback) {
        this.playback = playback;
    }

    @Override
    public final void run() {
        this.playback.activity.logout();
        this.playback.activity.finish();
    }
}
