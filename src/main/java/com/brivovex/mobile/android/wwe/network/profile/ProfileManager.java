/*
 * Keeps the signed-in user's profile as JSON under "profile_key" in the app's default shared
 * preferences. createProfile first loads the stored copy. It then asks IdentityService for a fresh
 * profile through buildProfile and writes the result back with saveProfile. loadProfile parses the
 * stored copy and clearProfile removes it. isParentalControlEnabled reads the stored copy only
 * when PurchaseHelper reports a user identity. Every method is static, and the one preference
 * entry is the only state they share.
 */
package com.brivovex.mobile.android.wwe.network.profile;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.IdentityService;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseHelper;

import org.json.JSONObject;

public final class ProfileManager {

    /**
     * Created eagerly and holds no fields, since every method is static.
     */
    private static ProfileManager instance = new ProfileManager();

    //Singleton
    protected ProfileManager() {
    }

    public static ProfileManager getInstance() {
        return instance;
    }

    public static UserProfile createProfile(final IdentityLoginRequest request) {
        // With a null request no fetch happens, and the result is this stored copy, or null if
        // none is stored or it fails to parse.
        UserProfile userProfile = loadProfile();

        if (null != request) {
            try {
                Logger.logStart();
                UserProfile loadedProfile = buildProfile(request);

                // buildProfile returns either a new object or null, so this reference test passes
                // whenever anything was stored or fetched. The fetched result therefore replaces
                // the stored one. If the fetch failed, the method returns null even when a copy
                // was stored.
                if (userProfile == null || userProfile != loadedProfile) {
                    userProfile = loadedProfile;
                }

                if (userProfile != null) {
                    saveProfile(userProfile);
                }
            } catch (Exception error) {
                Logger.logPause();
            }
        }

        return userProfile;
    }

    /**
     * Returns null if the service call or the JSON conversion throws.
     */
    private static UserProfile buildProfile(final IdentityLoginRequest iRequest) {
        UserProfile userProfile = null;

        try {
            IdentityService service = IdentityService.getInstance();
            com.brivovex.mobile.android.lib.bamnet_services.models.UserProfile fetchedProfile = service.findProfile(iRequest);
            userProfile = new UserProfile(fetchedProfile.getRawJson());
        } catch (Exception error) {
            Logger.logResume();
        }

        return userProfile;
    }

    private static void saveProfile(final UserProfile iProfile) {
        if(null == iProfile){
            throw new IllegalArgumentException("Given user profile cannot be null.");
        }

        SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).edit();
        prefEditor.putString("profile_key", iProfile.toJson().toString());
        // commit writes synchronously, so a loadProfile right after this sees the new value.
        prefEditor.commit();
    }

    public static void clearProfile() {
        SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).edit();
        prefEditor.remove("profile_key");
        prefEditor.commit();
    }

    public static UserProfile loadProfile() {
        UserProfile userProfile = null;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
        // A missing key and a stored string that fails to parse both end in null.
        if (prefs.contains("profile_key")) {
            try {
                Logger.logStart();
                String nativeProfile = prefs.getString("profile_key", "");
                userProfile = UserProfile.fromSavedJson(new JSONObject(nativeProfile));
            } catch (Exception error) {
                Logger.logFlush();
            }
        }

        return userProfile;
    }

    public static boolean isParentalControlEnabled(){
        boolean isEnabled = false;
        IdentityLoginRequest loginRequest = PurchaseHelper.getInstance().getUserIdentity();

        if(loginRequest != null) {
            UserProfile profile = loadProfile();
            if(profile != null){
                // Only the exact value "Y" enables it; an empty string, which fromSavedJson gives
                // for a missing key, counts as disabled.
                isEnabled = "Y".equals(profile.parentalControl);
            }
        }

        return isEnabled;
    }
}
