/*
 * Extends the service library's profile with two extra fields, parental control and email, and
 * carries them through both ways a profile is built. The JSONObject constructor reads them from
 * the server's raw profile properties. fromSavedJson rebuilds a profile from what toJson stored in
 * preferences. toJson writes the two fields under "parental_control_sw" and "email", the same keys
 * fromSavedJson reads back, so a save and load round trip keeps them.
 */
package com.brivovex.mobile.android.wwe.network.profile;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfile extends com.brivovex.mobile.android.lib.bamnet_services.models.UserProfile {
    private static final String TAG = UserProfile.class.getSimpleName();

    public String parentalControl;
    private String email;

    private UserProfile(final String firstName,
                        final String lastName,
                        final String nickname,
                        final String avatar,
                        final String favoriteTeam,
                        final String guid,
                        final String userUuid,
                        String parentalControl,
                        String email) {
        super(firstName, lastName, nickname, avatar, favoriteTeam, guid, userUuid);
        this.parentalControl = parentalControl;
        this.email = email;
    }

    public UserProfile(final JSONObject rawJson) {
        super(rawJson);
        // Without a properties array both extra fields stay null.
        if (null != getProfileProperties()) {
            JSONArray arr = getProfileProperties();

            for (int i = 0; i < arr.length(); i++) {
                try {
                    JsonDocument propObject = (JsonDocument) arr.getJSONObject(i);

                    if (null != propObject) {
                        // Each entry pairs a name with a value; for example name
                        // "parental_control_sw" with value "Y" sets parentalControl to "Y". Empty
                        // values are skipped, and a later matching entry overrides an earlier one.
                        String name = propObject.getString("name.__text__");
                        String value = propObject.getString("value.__text__");

                        if (null != value && value.length() > 0 && "parental_control_sw".equals(name)) {
                            this.parentalControl = value;
                        }

                        if (null != value && value.length() > 0 && "email".equals(name)) {
                            this.email = value;
                        }
                    }
                } catch (JSONException jsonException) {
                    // A bad entry is logged and skipped, and the loop goes on with the next index.
                    Logger.logFlush();
                }
            }
        }
    }

    /**
     * Returns null if the library parse or the copy throws. optString gives an empty string for a
     * missing key, so a saved profile lacking these keys yields "" rather than null.
     */
    public static UserProfile fromSavedJson(final JSONObject object) {
        UserProfile userProfile = null;

        try {

            com.brivovex.mobile.android.lib.bamnet_services.models.UserProfile pwProfile =
                    com.brivovex.mobile.android.lib.bamnet_services.models.UserProfile.fromJson(object);

            userProfile = new UserProfile(pwProfile.getFirstName(),
                    pwProfile.getLastName(),
                    pwProfile.getNickname(),
                    pwProfile.getAvatar(),
                    pwProfile.getFavoriteTeam(),
                    pwProfile.getGuid(),
                    pwProfile.getUserUuid(),
                    object.optString("parental_control_sw"),
                    object.optString("email"));
        } catch (Exception error) {
            Logger.logResume();
        }

        return userProfile;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.toJson();
            // org.json's put removes the key when the value is null, so a null field is simply
            // absent here and comes back as "" from fromSavedJson.
            jsonObject.put("parental_control_sw", parentalControl);
            jsonObject.put("email", email);
        } catch (JSONException e) {
            // On failure the whole result is null rather than a partly filled object.
            Logger.logResume();
            jsonObject = null;
        }

        return jsonObject;
    }
}
