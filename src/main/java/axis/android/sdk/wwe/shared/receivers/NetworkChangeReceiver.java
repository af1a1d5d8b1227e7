/*
 * Turns each received broadcast into exactly one listener call: isOnline when the active network
 * reports connected, isOffline otherwise. A missing connectivity service and no active network
 * both count as offline.
 */
package axis.android.sdk.wwe.shared.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered for CONNECTIVITY_ACTION; tells the listener whether the device is now offline or
 * online.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Must be non-null, because onReceive calls it without a check.
     */
    private final NetworkChangedListener listener;

    public NetworkChangeReceiver(NetworkChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (networkInfo != null && networkInfo.isConnected()) {
            listener.isOnline();
        } else {
            listener.isOffline();
        }
    }

    /**
     * Gets one of its two callbacks per broadcast. Nothing here remembers the last state, so the
     * same callback can arrive twice in a row.
     */
    public interface NetworkChangedListener {
        void isOffline();

        void isOnline();
    }
}
