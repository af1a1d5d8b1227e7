/*
 * Reads and writes user preferences, choosing a store by login state on each call. Signed-out
 * users' preferences live as a JSON string in shared app data; signed-in users' go through the
 * remote UserApi. Player and parental-control saves build a partial body holding only the values
 * supplied. Locally, that partial body is merged over the stored one, while remotely it is sent as
 * is. When no subtitle language is known, reads fill it from the system closed-caption setting.
 */
package axis.android.sdk.wwe.shared.providers.userprefs;

import android.text.TextUtils;

import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.AppGeneralKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.wwe.shared.BuildConfig;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.system.SystemPropertiesProvider;
import axis.android.sdk.wwe.shared.util.LocaleUtil;

import com.api.dice.api.UserApi;
import com.api.dice.model.UserPreferencesBody;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class UserPrefsProviderImpl implements UserPrefsProvider {

    private final UserApi userApi;
    private final Gson gson;
    /**
     * Shared-preferences store that keeps the signed-out user's preferences as JSON under
     * LOCAL_PREFERENCES.
     */
    private final SharedPrefsData<AppGeneralKey> appData;

    @Inject
    public UserPrefsProviderImpl() {
        this.userApi = ExternalApiClients.getUserApi();
        this.gson = new Gson();
        this.appData = Managers.getSharedPrefsManager().getAppGeneralData();
    }

    @Override
    public Single<UserPreferencesBody> getUserPreferences() {
        // The login check runs when this method is called, not on subscribe, so a later login
        // change does not alter a Single already built. Signed-out reads are deferred into
        // fromCallable and run on subscription. Signed-in, the unwrapped response becomes a Single
        // through singleOrError, which errors if the stream completes empty or emits more than one
        // item.
        return !Providers.getAuthProvider().isUserLoggedIn()
                ? Single.fromCallable(this::getStoredUserPreferences)
                : userApi.getUserPreferences()
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .map(settings -> {
                    AxisLogger.instance().v("Received remote preferences");
                    // A missing remote subtitle language is filled from system captions; that
                    // value is still null when captions are off.
                    if (settings != null && settings.getSubtitlesLanguage() == null) {
                        AxisLogger.instance().v("Backing up to system cc for logged in user");
                        settings.setSubtitlesLanguage(obtainUserCCFromSystem());
                    }
                    return settings;
                })
                .singleOrError();
    }

    private UserPreferencesBody getStoredUserPreferences() {
        final String localSettingsString = appData.read(AppGeneralKey.LOCAL_PREFERENCES, "");
        // The empty default passed to read() marks that nothing has been stored yet.
        if ("".equals(localSettingsString)) {
            // With nothing stored, a default body is built: no audio language, the system caption
            // code if any, and autoplay false.
            return getPlayerSettingsBody(null, obtainUserCCFromSystem(), false);
        }

        AxisLogger.instance().v("Local stored user properties used");

        // Malformed JSON makes Gson throw here. That throw becomes a Single error in
        // getUserPreferences, but the catch block handles it in updateUserPreferences.
        return gson.fromJson(localSettingsString, UserPreferencesBody.class);
    }

    /**
     * Returns a three-letter ISO 639-2 code, for example "eng" for an English locale. If captions
     * are on with no locale chosen, the device default locale is used. If captions are off, the
     * result is null.
     */
    private String obtainUserCCFromSystem() {
        final SystemPropertiesProvider systemPropertiesManager = Providers.getSystemPropertiesManager();
        String CCCode = null;
        if (systemPropertiesManager.isClosedCaptionEnabled()) {
            final Locale ccLocale = systemPropertiesManager.getUserClosedCaptionLocale();
            if (ccLocale != null) {
                CCCode = ccLocale.getISO3Language();
                AxisLogger.instance().v("System defined CC code " + CCCode);
            } else {
                CCCode = Locale.getDefault().getISO3Language();
                AxisLogger.instance().v("System define CC default code " + CCCode);
            }
        }
        return CCCode;
    }

    @Override
    public Disposable updateUserPreferences(UserPreferencesBody userPreferencesBody, UpdateCallback callback) {
        // The signed-out path runs synchronously, so the callback fires on the calling thread
        // before this method returns.
        if (!Providers.getAuthProvider().isUserLoggedIn()) {
            try {
                // Merging keeps every stored field that the caller's body leaves null, so partial
                // saves do not erase earlier values.
                final UserPreferencesBody updatedPreferences = getUpdatedUserPreferences(userPreferencesBody);
                final String updatedSettingsString = gson.toJson(updatedPreferences);
                appData.write(AppGeneralKey.LOCAL_PREFERENCES, updatedSettingsString);
                AxisLogger.instance().v("Storing preferences locally");
                if (callback != null) {
                    callback.onUserPreferencesUpdated(true);
                }
            } catch (Exception e) {
                AxisLogger.instance().e("Storing preferences failed " + e.getMessage(), e);
                if (callback != null) {
                    callback.onUserPreferencesUpdated(false);
                }
            }
            // Returns a Disposable that has already completed, so both paths share one return
            // type; there is nothing left to cancel.
            return Observable.empty().subscribe();
        }

        AxisLogger.instance().v("Updating remote preferences");
        // Only completion matters, so ignoreElements drops any response items. The body is sent
        // without merging. Disposing the returned handle before the request finishes means the
        // callback is never invoked.
        return userApi.updateUserPreferences(userPreferencesBody).ignoreElements()
                .compose(RxUtils.Completables.setSchedulers())
                .subscribe(() -> {
                            AxisLogger.instance().i("Preferences saved to cloud");
                            if (callback != null) {
                                callback.onUserPreferencesUpdated(true);
                            }
                        },
                        throwable -> {
                            AxisLogger.instance().e("Failed save remote preferences", throwable);
                            if (callback != null) {
                                callback.onUserPreferencesUpdated(false);
                            }
                        }
                );
    }

    /**
     * Starts from the stored preferences, or the synthesized default, and overwrites each of the
     * eight fields that the incoming body has non-null. Example: stored autoplay true and audio
     * "eng", incoming audio "fra" only; the result is autoplay true and audio "fra".
     */
    private UserPreferencesBody getUpdatedUserPreferences(UserPreferencesBody userPreferencesBody) {
        UserPreferencesBody updatedPreferences = getStoredUserPreferences();
        if (userPreferencesBody.getAutoPlay() != null) {
            updatedPreferences.setAutoPlay(userPreferencesBody.getAutoPlay());
        }
        if (userPreferencesBody.getAudioLanguage() != null) {
            updatedPreferences.setAudioLanguage(userPreferencesBody.getAudioLanguage());
        }
        if (userPreferencesBody.getSubtitlesLanguage() != null) {
            updatedPreferences.setSubtitlesLanguage(userPreferencesBody.getSubtitlesLanguage());
        }
        if (userPreferencesBody.getParentalLocked() != null) {
            updatedPreferences.setParentalLocked(userPreferencesBody.getParentalLocked());
        }
        if (userPreferencesBody.getParentalPin() != null) {
            updatedPreferences.setParentalPin(userPreferencesBody.getParentalPin());
        }
        if (userPreferencesBody.getAppLanguage() != null) {
            updatedPreferences.setAppLanguage(userPreferencesBody.getAppLanguage());
        }
        if (userPreferencesBody.getFavoriteSuperstar() != null) {
            updatedPreferences.setFavoriteSuperstar(userPreferencesBody.getFavoriteSuperstar());
        }
        if (userPreferencesBody.getPersonalizedAd() != null) {
            updatedPreferences.setPersonalizedAd(userPreferencesBody.getPersonalizedAd());
        }
        return updatedPreferences;
    }

    @Override
    public void saveParentalControls(Boolean parentalLocked, String parentalPin, UpdateCallback callback) {
        // The Disposable from updateUserPreferences is not passed back to the caller. If the lock
        // flag is null and the PIN is empty, an empty body is still saved.
        updateUserPreferences(getParentalControlsBody(parentalLocked, parentalPin), callback);
    }

    @Override
    public void savePlayerSettingsUserPreferences(String audioCode, String closedCaptionCode,
                                                  Boolean autoPlay, UpdateCallback callback) {

        // If there is nothing to save, the method returns without ever invoking the callback.
        if (TextUtils.isEmpty(audioCode) && TextUtils.isEmpty(closedCaptionCode) && autoPlay == null) {
            return;
        }

        // Only a non-empty audio code is translated; a null or empty code passes through and
        // getPlayerSettingsBody then leaves it out.
        final String updatedAudioCode = !TextUtils.isEmpty(audioCode) ? obtainISO3CodeForAudioLanguage(audioCode) : audioCode;

        updateUserPreferences(getPlayerSettingsBody(updatedAudioCode, closedCaptionCode, autoPlay), callback);
    }

    /**
     * Empty PINs are treated like null and left unset, so a local merge never overwrites a stored
     * PIN with an empty one.
     */
    private UserPreferencesBody getParentalControlsBody(Boolean parentalLocked, String parentalPin) {
        UserPreferencesBody userPreferencesBody = new UserPreferencesBody();
        if (!TextUtils.isEmpty(parentalPin)) {
            userPreferencesBody.setParentalPin(parentalPin);
        }
        if (parentalLocked != null) {
            userPreferencesBody.setParentalLocked(parentalLocked);
        }
        return userPreferencesBody;
    }

    /**
     * Empty codes stay unset, so they neither overwrite stored values in a local merge nor get
     * sent remotely.
     */
    private UserPreferencesBody getPlayerSettingsBody(String audioCode, String closedCaptionCode, Boolean autoPlay) {
        UserPreferencesBody userPreferencesBody = new UserPreferencesBody();
        if (!TextUtils.isEmpty(audioCode)) {
            userPreferencesBody.setAudioLanguage(audioCode);
        }
        if (!TextUtils.isEmpty(closedCaptionCode)) {
            userPreferencesBody.setSubtitlesLanguage(closedCaptionCode);
        }
        if (autoPlay != null) {
            userPreferencesBody.setAutoPlay(autoPlay);
        }
        return userPreferencesBody;
    }

    /**
     * Translates the code only when its lower-cased form appears in the BuildConfig list and has
     * an entry in LocaleUtil's mapping. Otherwise the input comes back unchanged, in its original
     * case. For example, if "XYZ" lower-cases to a listed and mapped "xyz", the mapped value is
     * returned; if it is not listed, "XYZ" itself is returned.
     */
    private String obtainISO3CodeForAudioLanguage(String userPreference) {
        if (BuildConfig.ISO_LANGUAGE_B_CODE.length <= 0) {
            return userPreference;
        }

        final List<String> isoLanguageBCode = Arrays.asList(BuildConfig.ISO_LANGUAGE_B_CODE);
        if (isoLanguageBCode.isEmpty()) {
            return userPreference;
        }

        // Only the input is lower-cased; list entries and mapping keys are compared exactly as
        // stored.
        final String lowerCasePreference = userPreference.toLowerCase();

        if (!isoLanguageBCode.contains(lowerCasePreference)) {
            return userPreference;
        }

        Map<String, String> codeMapping = LocaleUtil.getISOLanguageCodeMapping();
        if (codeMapping.isEmpty()) {
            return userPreference;
        }

        Object valueObject = codeMapping.get(lowerCasePreference);
        return valueObject != null ? String.valueOf(valueObject) : userPreference;
    }
}
