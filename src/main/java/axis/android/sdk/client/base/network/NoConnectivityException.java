package axis.android.sdk.client.base.network;

import java.io.IOException;

/**
 * Thrown for a request made while the device has no network.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No connectivity");
    }
}
