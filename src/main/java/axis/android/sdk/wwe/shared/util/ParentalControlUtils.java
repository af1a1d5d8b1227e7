/*
 * Copies the user's parental-lock preference into local shared preferences, either from an
 * asynchronous fetch or by setting it directly.
 */
package axis.android.sdk.wwe.shared.util;

import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.ParentalControlKey;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.wwe.shared.di.Providers;

/**
 * Utility for managing parental control functionality.
 * Fetches and stores the parental control state locally.
 */
public final class ParentalControlUtils {

    private ParentalControlUtils() {
    }

    /**
     * Writes true only when prefs and getParentalLocked are non-null and the flag is true; a fetch
     * error is only logged and leaves the stored value unchanged.
     */
    public static void loadAndSaveParentalControlState() {
        Providers.getUserPrefsProvider().getUserPreferences()
                .subscribe(prefs -> setParentalControlEnabled(
                        prefs != null && prefs.getParentalLocked() != null && prefs.getParentalLocked()),
                        throwable -> AxisLogger.instance().e("Error fetching parental controls: " + throwable.getMessage()));
    }

    public static void setParentalControlEnabled(boolean enabled) {
        Managers.getSharedPrefsManager().getParentalControlData().write(ParentalControlKey.PARENTAL_CONTROL, enabled);
    }
}
