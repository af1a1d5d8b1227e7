/*
 * Registers itself for the platform connectivity broadcast as soon as it is constructed. On
 * construction and on each broadcast, it reads the active network and maps it to one
 * ConnectivityModel state. The model emits only on change, so repeated broadcasts with the same
 * result stay silent.
 */
package axis.android.sdk.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;

/**
 * Watches the device's network and keeps {@link ConnectivityModel} up to date: connected,
 * still connecting (poor connectivity) or disconnected.
 */
public class ConnectivityManager extends BroadcastReceiver {

    private final ConnectivityModel connectivityModel;

    @SuppressWarnings("deprecation")
    public ConnectivityManager(Context context, ConnectivityModel connectivityModel) {
        this.connectivityModel = connectivityModel;
        // Registers on the application context when one exists, so registration does not depend on
        // the lifetime of an Activity passed in.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appContext.registerReceiver(this, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        // The model starts at CONNECTED; reading once here corrects that right away instead of
        // waiting for a broadcast.
        update(appContext);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        update(context);
    }

    @SuppressWarnings("deprecation")
    private void update(Context context) {
        android.net.ConnectivityManager systemManager =
                (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = systemManager != null ? systemManager.getActiveNetworkInfo() : null;
        // Order matters: isConnectedOrConnecting is also true for a connected network, so
        // connected is tested first. Only a network that is still connecting reaches
        // POOR_CONNECTIVITY, and having no network info or no system service gives DISCONNECTED.
        if (networkInfo != null && networkInfo.isConnected()) {
            connectivityModel.setState(ConnectivityModel.State.CONNECTED);
        } else if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            connectivityModel.setState(ConnectivityModel.State.POOR_CONNECTIVITY);
        } else {
            connectivityModel.setState(ConnectivityModel.State.DISCONNECTED);
        }
    }
}
