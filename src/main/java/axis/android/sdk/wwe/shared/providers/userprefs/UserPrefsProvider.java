/*
 * Contract for reading and saving user preferences. Reads come back as an RxJava Single, and saves
 * report their outcome through an optional UpdateCallback.
 */
package axis.android.sdk.wwe.shared.providers.userprefs;

import com.api.dice.model.UserPreferencesBody;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public interface UserPrefsProvider {

    Single<UserPreferencesBody> getUserPreferences();

    Disposable updateUserPreferences(UserPreferencesBody userPreferencesBody, UpdateCallback callback);

    void saveParentalControls(Boolean parentalLocked, String parentalPin, UpdateCallback callback);

    void savePlayerSettingsUserPreferences(String audioCode, String closedCaptionCode, Boolean autoPlay,
                                           UpdateCallback callback);

    /**
     * Receives true when the preferences were stored, locally or remotely, and false when storing
     * threw or the request failed.
     */
    interface UpdateCallback {
        void onUserPreferencesUpdated(boolean isSuccessful);
    }
}
