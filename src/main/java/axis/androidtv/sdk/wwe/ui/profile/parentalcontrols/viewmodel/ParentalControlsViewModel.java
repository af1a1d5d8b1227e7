/*
 * Caches the user's parental lock flag and PIN, loaded through the user preferences provider and
 * changed locally only after a save reports success. Until initParentalControlSettings succeeds,
 * parentalLocked is false and parentalPin is null, so hasOldPin, isParentalLocked and isPinCorrect
 * depend on that load finishing first. Every save method hands the provider's success flag on to
 * its callback unchanged, whether or not the cache was updated.
 */
package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel;

import android.text.TextUtils;

import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.userprefs.UserPrefsProvider;

import com.api.dice.model.UserPreferencesBody;

import io.reactivex.Single;

import javax.inject.Singleton;

@Singleton
public class ParentalControlsViewModel {
    private final UserPrefsProvider userPrefsProvider = Providers.getUserPrefsProvider();
    private boolean parentalLocked;
    private String parentalPin;

    public Single<UserPreferencesBody> initParentalControlSettings() {
        return userPrefsProvider.getUserPreferences()
                .doOnSuccess(userPreferencesBody -> {
                    if (userPreferencesBody != null) {
                        // A null Boolean from the server is read as unlocked, so only an explicit
                        // true locks.
                        parentalLocked = userPreferencesBody.getParentalLocked() != null && userPreferencesBody.getParentalLocked();
                        parentalPin = userPreferencesBody.getParentalPin();
                    } else {
                        parentalLocked = false;
                    }
                });
    }

    public interface ParentalControlsUpdateCallback {
        void onParentalControlsUpdated(boolean isSuccess);
    }

    public boolean hasOldPin() {
        return !TextUtils.isEmpty(parentalPin);
    }

    public boolean isParentalLocked() {
        return parentalLocked;
    }

    public void toggleParentalControls(ParentalControlsUpdateCallback toggleCallback) {
        boolean locked = !isParentalLocked();
        // Sends the inverted lock state with no PIN, and commits it to the cache only on success,
        // so a failed save leaves isParentalLocked unchanged.
        userPrefsProvider.saveParentalControls(locked, null, isSuccess -> {
            if (isSuccess) {
                parentalLocked = locked;
            }
            toggleCallback.onParentalControlsUpdated(isSuccess);
        });
    }

    public void changePin(String newPin, ParentalControlsUpdateCallback updateCallback) {
        userPrefsProvider.saveParentalControls(null,
                newPin,
                isSuccess -> {
                    if (isSuccess) {
                        parentalPin = newPin;
                    }
                    updateCallback.onParentalControlsUpdated(isSuccess);
                });

    }

    public void enableParentalControls(String newPin, ParentalControlsUpdateCallback updateCallback) {
        // The new state is the inverse of the cached one, not a fixed true, so calling this while
        // already locked sends false along with the new PIN.
        boolean locked = !isParentalLocked();
        userPrefsProvider.saveParentalControls(locked,
                newPin,
                isSuccess -> {
                    if (isSuccess) {
                        parentalPin = newPin;
                        parentalLocked = locked;
                    }
                    updateCallback.onParentalControlsUpdated(isSuccess);
                });
    }

    public boolean isPinCorrect(String pin) {
        // Throws NullPointerException if pin is null; returns false while no PIN is cached.
        return pin.equals(parentalPin);
    }
}
