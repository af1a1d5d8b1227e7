/*
 * Persists the auth token, refresh token and logged-in flag in a PersistentData store named "App",
 * keyed by DiceKey, and migrates that store to SCHEMA_VERSION on construction. The logged-in flag
 * is derived from the JWT payload's "gue" claim whenever both tokens are set together. Deletion
 * writes empty strings, and the checks here treat an empty value like an absent one.
 */
package com.api.dice.dice.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.api.dice.dice.WeakHolder;
import com.api.dice.dice.model.DiceKey;
import com.api.dice.dice.model.PersistentData;
import com.api.dice.dice.model.PersistentDataImpl;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenManagerImpl implements TokenManager {
    private static final String TAG = TokenManagerImpl.class.getSimpleName();

    /**
     * The payload is the second dot-separated JWT segment; the separator is regex-escaped because
     * String.split takes a regex.
     */
    private static final int JWT_TOKEN_BODY_INDEX = 1;
    private static final String JWT_TOKEN_SEPARATOR = "\\.";

    private static final String DATA_HOLDER_NAME = "App";

    /**
     * Current schema version; stored data is migrated up to it by {@link TokenManagerMigration}.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Indicates that schema version is unknown.
     */
    public static final int UNKNOWN_SCHEMA_VERSION = 0;
    private final Context context;
    private final PersistentData<DiceKey> appData;

    public TokenManagerImpl(Context context) {
        this.context = context.getApplicationContext();
        // The DataHolder is discarded after get; appData keeps the store strongly reachable for as
        // long as this manager lives.
        this.appData = new DataHolder<DiceKey>(DATA_HOLDER_NAME).get();
        // Runs on every construction, before any read.
        TokenManagerMigration.migrateAll(appData, SCHEMA_VERSION);
    }

    @Override
    public String getAuthToken() {
        return appData.read(DiceKey.AUTH_TOKEN, (String) null);
    }

    @Override
    public String getRefreshToken() {
        return appData.read(DiceKey.REFRESH_TOKEN, (String) null);
    }

    @Override
    public void updateTokens(String authTokens, String refreshTokens) {
        appData.write(DiceKey.AUTH_TOKEN, authTokens);
        appData.write(DiceKey.REFRESH_TOKEN, refreshTokens);

        // A null, empty or undecodable token counts as guest, so the flag is false in those cases.
        boolean userLoggedIn = !isTokenGuest(authTokens);
        appData.write(DiceKey.IS_USER_LOGGED_IN, userLoggedIn);
    }

    @Override
    public void updateAuthToken(String token) {
        appData.write(DiceKey.AUTH_TOKEN, token);
    }

    @Override
    public void updateRefreshToken(String token) {
        appData.write(DiceKey.REFRESH_TOKEN, token);
    }

    @Override
    public boolean isUserLoggedIn() {
        // Needs both tokens and the flag. isUserShouldBeLoggedIn reads the flag alone, so after
        // deleteAuthToken and deleteRefreshToken it stays true while this returns false.
        return !TextUtils.isEmpty(appData.read(DiceKey.AUTH_TOKEN, (String) null)) &&
                !TextUtils.isEmpty(appData.read(DiceKey.REFRESH_TOKEN, (String) null)) &&
                appData.read(DiceKey.IS_USER_LOGGED_IN, false);
    }

    @Override
    public boolean isUserShouldBeLoggedIn() {
        return appData.read(DiceKey.IS_USER_LOGGED_IN, false);
    }

    @Override
    public boolean isAuthorized() {
        return !TextUtils.isEmpty(appData.read(DiceKey.AUTH_TOKEN, (String) null)) &&
                !TextUtils.isEmpty(appData.read(DiceKey.REFRESH_TOKEN, (String) null));
    }

    @Override
    public void deleteAllTokens() {
        // Writes empty strings instead of removing the keys; deleteAuthToken and
        // deleteRefreshToken likewise leave the logged-in flag alone.
        appData.write(DiceKey.AUTH_TOKEN, "");
        appData.write(DiceKey.REFRESH_TOKEN, "");
        appData.write(DiceKey.IS_USER_LOGGED_IN, false);
    }

    @Override
    public void deleteAuthToken() {
        appData.write(DiceKey.AUTH_TOKEN, "");
    }

    @Override
    public void deleteRefreshToken() {
        appData.write(DiceKey.REFRESH_TOKEN, "");
    }

    @Override
    public boolean isTokenGuest(String token) {
        // Defaults to guest: empty input, a missing "gue" claim or any decode failure all return
        // true; only a payload whose gue is false marks a user token.
        if (TextUtils.isEmpty(token)) return true;

        boolean isGuest = true;
        try {
            JSONObject body = decodeToken(token);
            isGuest = body.optBoolean("gue", true);
        } catch (Exception e) {
            Log.e(TAG, "Cannot decode the token: " + e.getMessage());
        }

        return isGuest;
    }

    /**
     * Extracts a body part from the token and transforms it to JSON object
     *
     * @param jwtToken JWT token
     * @return JSON body
     * @throws JSONException if the body is not valid JSON
     */
    private JSONObject decodeToken(String jwtToken) throws JSONException {
        // A token with no dot yields one segment, so split[1] throws and isTokenGuest catches it
        // and treats the token as guest. The length check catches only strings made of dots alone,
        // which split to an empty array.
        final String[] split = jwtToken.split(JWT_TOKEN_SEPARATOR);
        if (split.length < 1) {
            return new JSONObject();
        }

        // URL_SAFE decoding matches the base64url alphabet used by JWTs; malformed input throws
        // IllegalArgumentException, which isTokenGuest also catches.
        final byte[] decodedBytes = Base64.decode(split[JWT_TOKEN_BODY_INDEX], Base64.URL_SAFE);
        final String jsonBodyStr = new String(decodedBytes, StandardCharsets.UTF_8);
        return new JSONObject(jsonBodyStr);
    }

    /**
     * An inner class, so that create can use the outer application context.
     */
    private class DataHolder<K extends Enum<K> & PersistentData.Key> extends WeakHolder<PersistentData<K>> {

        private final String name;

        DataHolder(String name) {
            this.name = name;
        }

        @Override
        protected PersistentData<K> create() {
            return new PersistentDataImpl<>(context, name);
        }
    }
}
