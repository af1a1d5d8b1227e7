/*
 * Process-wide static access point to the shared-preferences manager and the token manager. Call
 * init with a constructed Managers before either static getter; a later init replaces the held
 * instance.
 */
package axis.android.sdk.client.managers;

import axis.android.sdk.client.managers.tokens.AxisTokenManager;

public class Managers {
    private static Managers instance;
    private static final Object lock = new Object();
    SharedPrefsManager sharedPrefsManager;
    AxisTokenManager axisTokenManager;

    public Managers(AxisTokenManager tokenManager, SharedPrefsManager sharedPrefsManager) {
        this.axisTokenManager = tokenManager;
        this.sharedPrefsManager = sharedPrefsManager;
    }

    public static void init(Managers managers) {
        instance = managers;
    }

    /**
     * Reads the field once into a local, so the null check and the returned value refer to the
     * same instance. Before init, it throws IllegalStateException.
     */
    private static Managers getInstance() {
        Managers current = instance;
        if (current == null) {
            throw new IllegalStateException(Managers.class.getSimpleName() + " not initialized");
        }
        return current;
    }

    public static SharedPrefsManager getSharedPrefsManager() {
        return getInstance().sharedPrefsManager;
    }

    public static AxisTokenManager getAxisTokenManager() {
        return getInstance().axisTokenManager;
    }
}
