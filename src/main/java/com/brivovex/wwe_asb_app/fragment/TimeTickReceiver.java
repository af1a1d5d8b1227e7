package com.brivovex.wwe_asb_app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On each minute tick or clock change during live playback, moves the player to the schedule item
 * airing now.
 */
final class TimeTickReceiver extends BroadcastReceiver {
    final PlayerFragment fragment;

    TimeTickReceiver(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.updateFromSchedule();
    }
}
