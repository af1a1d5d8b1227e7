/*
 * Keeps access tokens in an in-memory map keyed by "type-sub" and mirrors that map as Gson JSON
 * under AxisKey.ACCESS_TOKEN. The constructor loads the stored JSON and drops tokens that have
 * expired and cannot be refreshed; if any were dropped, it rewrites storage. addToken and
 * addTokens build each key from the sub claim in the JWT payload, merge the tokens into the map
 * and persist the whole map. Lookups read only the in-memory map, except isSettingTokenAvailable,
 * which reloads from storage. The class also manages a client id, created on its first read, and
 * the language tag.
 */
package axis.android.sdk.client.managers.tokens;

import android.text.TextUtils;
import android.util.Base64;

import axis.android.sdk.client.account.auth.AccessTokenScope;
import axis.android.sdk.client.account.auth.AccessTokenType;
import axis.android.sdk.client.base.network.gson.DateTimeTypeAdapter;
import axis.android.sdk.client.base.network.gson.LocalDateTypeAdapter;
import axis.android.sdk.client.managers.SharedPrefsManager;
import axis.android.sdk.client.managers.model.AxisKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.log.Logger;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.uicomponents.UiUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.json.JSONObject;

public class AxisTokenManagerImpl implements AxisTokenManager {
    private static final Logger LOGGER = AxisLogger.instance();
    private static final String TAG = AxisTokenManagerImpl.class.getSimpleName();

    private static final String DASH = "-";
    private static final String PLUS = "+";
    private static final String SLASH = "/";
    private static final String UNDERSCORE = "_";
    /**
     * The tag for Locale.US. getLanguageCode returns it when no language is stored, and
     * removeAllTokens writes it back.
     */
    private static final String DEFAULT_LANGUAGE_CODE = UiUtils.getLanguageTag(Locale.US);
    private static final String EXPIRY_FIELD = "exp";
    private static final String SUB_FIELD = "sub";
    /**
     * A JWT needs at least header and payload segments, because decodeToken reads index 1.
     */
    private static final int JWT_TOKEN_ARRAY_MIN_LENGTH = 2;

    private SharedPrefsData<AxisKey> axisData;
    /**
     * Holds the tokens that passed getValidTokens at construction, plus any added since. Every add
     * writes the entire map back to storage.
     */
    private Map<String, AccessToken> accessTokenMap;
    private Gson gson;

    @Inject
    public AxisTokenManagerImpl(SharedPrefsManager sharedPrefsManager) {
        axisData = sharedPrefsManager.getAxisData();
        // The adapters let Gson read and write Joda DateTime and LocalDate values inside the token
        // JSON.
        gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter()).create();

        // This must run after axisData and gson are assigned, because loading reads storage and
        // parses JSON with them.
        accessTokenMap = getAccessTokens();
    }

    @Override
    public String getLanguageCode() {
        return axisData.read(AxisKey.LANGUAGE, DEFAULT_LANGUAGE_CODE);
    }

    @Override
    public String getClientId() {
        String clientId = axisData.read(AxisKey.CLIENT_ID, "");
        // An empty or missing id causes a new one to be generated and saved at once, so later
        // calls return the same value.
        if (TextUtils.isEmpty(clientId)) {
            clientId = ControlAssistance.generateUniqueId();
            addClientId(clientId);
        }
        return clientId;
    }

    @Override
    public String getDeviceLanguage() {
        return Locale.getDefault().getDisplayLanguage();
    }

    @Override
    public String getUserLanguage() {
        String languageCode = getLanguageCode();
        if (TextUtils.isEmpty(languageCode)) {
            return null;
        }

        // The tag must contain a dash. For example, "fr-CA" splits into "fr" and "CA" and yields
        // the French display name in the default locale, while "fr" alone returns null.
        if (!languageCode.contains(DASH)) {
            return null;
        }

        String[] languageCodeParts = languageCode.split(DASH);
        // A tag such as "fr-" contains a dash but still splits into one part, because split drops
        // trailing empty strings.
        if (languageCodeParts.length <= 1) {
            return null;
        }

        return new Locale(languageCodeParts[0], languageCodeParts[1]).getDisplayLanguage();
    }

    @Override
    public boolean isAccountAuthorized() {
        // Returns true only if a token is held under the USER_ACCOUNT-CATALOG key, either one that
        // survived loading or one added since.
        return getAccessToken(AccessTokenType.USER_ACCOUNT.toString(), AccessTokenScope.CATALOG.toString()) != null;
    }

    @Override
    public boolean isSettingTokenAvailable() {
        // Reloads from storage instead of using the field. This therefore runs the expiry filter
        // again and may rewrite storage.
        final Map<String, AccessToken> accessTokenMap = getAccessTokens();
        for (Map.Entry<String, AccessToken> accessTokenEntry : accessTokenMap.entrySet()) {
            String key = accessTokenEntry.getKey();
            // Matching is by substring, so any key that contains both names counts.
            if (key.contains(AccessToken.TypeEnum.USERACCOUNT.toString()) && key.contains(AccountTokenRequest.ScopesEnum.SETTINGS.toString())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AccessToken getAccessToken(String type, String scope) {
        // Builds the same dash-joined key shape used for stored entries, with the scope in the
        // second slot. It returns null when that key is absent.
        return accessTokenMap.get(createTokenKey(type, scope));
    }

    @Override
    public void addTokens(List<AccessToken> accessTokens) throws Exception {
        // Keys are collected first, so a token whose key derivation throws stops the call before
        // any token in the batch reaches the map or storage. If two tokens share a key, the later
        // one wins.
        Map<String, AccessToken> accessTokenMap = new HashMap<>();

        for (AccessToken accessToken : accessTokens) {
            accessTokenMap.put(getTokenKey(accessToken), accessToken);
        }
        this.accessTokenMap.putAll(accessTokenMap);

        // Persists the whole merged map, not just the new tokens.
        axisData.write(AxisKey.ACCESS_TOKEN, gson.toJson(this.accessTokenMap));
    }

    @Override
    public void addToken(AccessToken accessToken) throws Exception {
        // A token with an existing key replaces the earlier one. If key derivation throws, the
        // call stops before the map or storage changes.
        accessTokenMap.put(getTokenKey(accessToken), accessToken);
        axisData.write(AxisKey.ACCESS_TOKEN, gson.toJson(accessTokenMap));
    }

    @Override
    public void saveLanguageCode(String value) {
        axisData.write(AxisKey.LANGUAGE, value);
    }

    @Override
    public void removeAllTokens() {
        // The client id is removed as well, so the next getClientId generates a new one. The
        // language is reset to the default rather than removed.
        axisData.remove(AxisKey.CLIENT_ID);
        axisData.remove(AxisKey.ACCESS_TOKEN);
        axisData.write(AxisKey.LANGUAGE, DEFAULT_LANGUAGE_CODE);
        // Clearing the in-memory map keeps getAccessToken consistent with the emptied storage.
        accessTokenMap.clear();
    }

    private String createTokenKey(String type, String scope) {
        // Joins the two parts with a dash, so "x" and "y" give "x-y". Both lookups and stored
        // entries use this form.
        return type + DASH + scope;
    }

    private Map<String, AccessToken> getAccessTokens() {
        String accessTokensValue = axisData.read(AxisKey.ACCESS_TOKEN, "");
        // When StringUtils.isNull reports the stored value, this returns a fresh empty map and
        // skips JSON parsing.
        if (StringUtils.isNull(accessTokensValue)) {
            return new HashMap<>();
        }

        // The TypeToken keeps the generic map type, so Gson builds AccessToken values rather than
        // plain maps.
        Type type = new TypeToken<HashMap<String, AccessToken>>() {
        }.getType();
        Map<String, AccessToken> accessTokens = gson.fromJson(accessTokensValue, type);

        return getValidTokens(accessTokens);
    }

    /**
     * A token that fails to decode is logged and left out of the result but does not set the flag.
     * Storage is therefore rewritten only when at least one token is found expired.
     */
    private Map<String, AccessToken> getValidTokens(Map<String, AccessToken> originalTokenMap) {
        Map<String, AccessToken> tempTokenMap = new HashMap<>();
        boolean tokenExpiredFlag = false;

        for (Map.Entry<String, AccessToken> entry : originalTokenMap.entrySet()) {
            AccessToken token = entry.getValue();
            try {
                if (!isTokenExpired(token)) {
                    tempTokenMap.put(entry.getKey(), token);
                } else {
                    tokenExpiredFlag = true;
                }
            } catch (Exception ex) {
                LOGGER.e(TAG, "Token retrieval operation is broken ", ex);
            }
        }

        // Rewriting only when something expired avoids a storage write when every token is still
        // usable.
        if (tokenExpiredFlag) {
            // Temp token map should be used here
            axisData.write(AxisKey.ACCESS_TOKEN, gson.toJson(tempTokenMap));
        }

        return tempTokenMap;
    }

    private boolean isTokenExpired(AccessToken accessToken) throws Exception {
        JSONObject jwtToken = decodeToken(accessToken.getValue());
        // The exp claim is in seconds. For example, exp 1000 becomes 1,000,000 ms, and the token
        // counts as expired once the clock passes that. Refreshable tokens are never treated as
        // expired.
        long tokenExpireTimeSec = jwtToken.getInt(EXPIRY_FIELD);
        return !accessToken.getRefreshable() && System.currentTimeMillis() > tokenExpireTimeSec * 1000L;
    }

    private JSONObject decodeToken(String tokenString) throws Exception {
        // The dot is escaped because split takes a regular expression; the expected form is
        // header.payload.signature.
        String[] arrays = tokenString.split("\\.");
        if (arrays.length < JWT_TOKEN_ARRAY_MIN_LENGTH) {
            throw new Exception("Split token array has length < " + JWT_TOKEN_ARRAY_MIN_LENGTH);
        }

        // JWT payload is base64url encoded
        byte[] bytes = Base64.decode(arrays[1], Base64.URL_SAFE);
        String json = new String(bytes, StandardCharsets.UTF_8);
        return new JSONObject(json);
    }

    private void addClientId(String clientId) {
        axisData.write(AxisKey.CLIENT_ID, clientId);
    }

    private String getTokenKey(AccessToken accessToken) throws Exception {
        // The key is the token type plus the sub claim of the JWT, so two tokens with the same
        // type and subject share one slot.
        String valueType = accessToken.getType().toString();
        String value = accessToken.getValue();

        // A token with no value is rejected before any decoding is attempted.
        if (StringUtils.isNull(value)) {
            throw new IllegalStateException("Token value can not be null");
        }

        return decodeTokenKey(valueType, value);
    }

    private String decodeTokenKey(String type, String valueTokenString) throws Exception {
        JSONObject jwtToken = decodeToken(valueTokenString);
        // If sub is missing, getString throws, and the exception propagates out of addToken or
        // addTokens.
        String subValue = jwtToken.getString(SUB_FIELD);

        return createTokenKey(type, subValue);
    }
}
