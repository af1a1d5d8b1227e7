/*
 * Wraps PlaybackSession.connect as a Runnable so scheduleReconnect can hand it to a scheduled
 * executor.
 */
package com.brivovex.wwe_asb_app.util;

final class ConnectRunnable implements Runnable {
    final PlaybackSession owner;

    ConnectRunnable(PlaybackSession session) {
        this.owner = session;
    }

    @Override
    public final void run() {
        this.owner.connect();
    }
}
