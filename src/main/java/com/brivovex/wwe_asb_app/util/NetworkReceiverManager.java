package com.brivovex.wwe_asb_app.util;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class NetworkReceiverManager {
    public NetworkReceiverManager(Context context, NetworkListener networkListener) {
        registered = false;
        this.context = context;
        receiver = new NetworkChangeReceiver(this, (byte)0);
        connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        listener = networkListener;
    }
    
    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * calling this twice is tolerated.
     */
    // Listens for connectivity changes until unregister; a second start does nothing.
    public final void start() {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public final void unregister() {
        try {
            context.unregisterReceiver(receiver);
        }
        catch (IllegalArgumentException ex) {
        }
        registered = false;
    }
    
    public Context context;
    public NetworkChangeReceiver receiver;
    ConnectivityManager connectivityManager;
    NetworkListener listener;
    boolean registered;
}
