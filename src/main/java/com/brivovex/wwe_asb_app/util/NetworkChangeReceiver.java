package com.brivovex.wwe_asb_app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

/**
 * Receives CONNECTIVITY_CHANGE for a NetworkReceiverManager and tells its listener whether the
 * network is now available or lost.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {

    final NetworkReceiverManager manager;

    NetworkChangeReceiver(NetworkReceiverManager manager, byte unused) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkInfo info = manager.connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected())
            manager.listener.onNetworkAvailable();
        else
            manager.listener.onNetworkLost();
    }
}
