/*
 * Persists session state for an Android client in one private SharedPreferences file and mirrors
 * each value in a field so reads need no storage access. The constructor loads every value once,
 * and each add or remove method writes through a single shared editor, commits, and updates the
 * matching field. Access tokens are kept as a map serialized to JSON under one key. Each map key
 * is the token type joined to the "sub" claim decoded from the token's payload. Tokens that are
 * expired and cannot be refreshed are dropped whenever the map is read back from storage.
 */
package axis.android.sdk.client.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import axis.android.sdk.client.account.auth.AccessTokenScope;
import axis.android.sdk.client.account.auth.AccessTokenType;
import axis.android.sdk.client.base.network.gson.DateTimeTypeAdapter;
import axis.android.sdk.client.base.network.gson.LocalDateTypeAdapter;
import axis.android.sdk.client.model.DownloadPageInfo;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.playback.model.VideoQuality;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.uicomponents.UiUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class SessionManager {

    private static final String TAG = "SessionManager";
    private static final String DOWNLOAD_QUALITY = "download_quality";
    private static final String DEFAULT_NETWORK_SETTING_WIFI = "is_default_network";
    private static final String CLIENT_ID = "client_id";
    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_PROFILE_COUNT = "profile_count";
    private static final int PRIVATE_MODE = 0;
    private static final String SESSION_NAME = "massive_axis";

    public static final String KEY_DOWNLOAD_PAGE_INFO = "downloads_shared_prefs";
    public static final String KEY_LANGUAGE_CODE = "language_code";
    public static final String KEY_ACCESS_TOKENS = "access_tokens";
    public static final String KEY_PENDING_PURCHASE = "pending_purchase";

    /**
     * Backing store for every value here; the file is opened once in the constructor and read
     * again only by the getters that bypass the cached fields.
     */
    private SharedPreferences session;

    /**
     * One editor is reused for all writes, and each public setter commits synchronously, so
     * anything staged on it is written by whichever commit comes next.
     */
    private SharedPreferences.Editor sessionEditor;

    private Gson gson;

    private String languageCode;

    /**
     * In-memory copy of the stored tokens, keyed as type-sub; it is handed out directly by
     * getAccessTokenMap, so callers see later changes to it.
     */
    private Map<String, AccessToken> accessTokenMap;

    private String clientId;

    private boolean isDownloadViaWifiOnly;

    private VideoQuality downloadQuality;

    private String accountId;

    private int profileCount;

    /**
     * Field initializers run before the constructor body, so this default is ready when
     * getLanguageCodeFromSession needs it.
     */
    private final String defaultLanguageCode = UiUtils.getLanguageTag(Locale.US);

    @Inject
    public SessionManager(Context _context) {
        if (_context == null) {
            throw new IllegalArgumentException("Context can not be null");
        }

        session = _context.getSharedPreferences(SESSION_NAME, PRIVATE_MODE);

        sessionEditor = session.edit();

        // Gson needs adapters for the Joda date types that appear inside serialized tokens and
        // download info; it must exist before getAccessTokens runs below.
        gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
                .create();

        // Loading also prunes expired, non-refreshable tokens, so the map starts without them.
        accessTokenMap = getAccessTokens();

        languageCode = getLanguageCodeFromSession();

        // On first run this generates a client id and commits it, which relies on sessionEditor
        // already being set.
        clientId = getClientIdFromSession();

        isDownloadViaWifiOnly = isDefaultNetworkPreferenceWifi();

        downloadQuality = getDownloadQualityPreference();

        accountId = getAccountIdFromSession();

        profileCount = getProfileCountFromSession();
    }

    /**
     * Takes the second dot-separated segment (the payload of a JWT-style token), maps URL-safe
     * Base64 characters back to the standard alphabet and parses the result as JSON. A token with
     * no '.' throws ArrayIndexOutOfBoundsException, and text that is not JSON throws
     * JSONException.
     */
    public static JSONObject decodeToken(String token) throws JSONException {
        String[] split = token.split("\\.");
        byte[] decodedBytes = Base64.decode(split[1].replace('-', '+').replace('_', '/'), 0);
        String s = new String(decodedBytes, StandardCharsets.UTF_8);
        return new JSONObject(s);
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getDeviceLanguage() {
        return Locale.getDefault().getDisplayLanguage();
    }

    /**
     * Turns the stored tag into a display name in the device locale. For example "en-US" splits
     * into "en" and "US" and yields the display name of English. A tag without '-', such as "en",
     * returns null. For longer tags only the first two parts are used.
     */
    public String getUserLanguage() {
        String userLanguage = getLanguageCode();
        if (userLanguage == null) {
            return null;
        }
        if (userLanguage.contains("-")) {
            String[] userLanguageArray = userLanguage.split("-");
            return new Locale(userLanguageArray[0], userLanguageArray[1]).getDisplayLanguage();
        }
        return null;
    }

    public void addLanguageCode(String languageCode) {
        sessionEditor.putString(KEY_LANGUAGE_CODE, languageCode);
        sessionEditor.commit();
        this.languageCode = languageCode;
    }

    public String getClientId() {
        return this.clientId;
    }

    public boolean isDownloadViaWifiOnly() {
        return isDownloadViaWifiOnly;
    }

    public VideoQuality getDownloadQuality() {
        if (downloadQuality == null) {
            return VideoQuality.STANDARD;
        }

        return downloadQuality;
    }

    public void addNetworkPreference(boolean isDownloadViaWifiOnly) {
        sessionEditor.putBoolean(DEFAULT_NETWORK_SETTING_WIFI, isDownloadViaWifiOnly);
        sessionEditor.commit();
        this.isDownloadViaWifiOnly = isDownloadViaWifiOnly;
    }

    public void addDownloadQualityPref(VideoQuality downloadQuality) {
        // Stores the enum's toString form, which getDownloadQualityPreference reads back through
        // VideoQuality.fromString.
        sessionEditor.putString(DOWNLOAD_QUALITY, downloadQuality.toString());
        sessionEditor.commit();
        this.downloadQuality = downloadQuality;
    }

    /**
     * Every key is computed before the shared map is touched, so a token whose payload fails to
     * decode throws and leaves the map and storage unchanged. Tokens that share a key replace each
     * other, and the last one in the list wins.
     */
    public synchronized void addTokens(List<AccessToken> tokens) throws JSONException {
        Map<String, AccessToken> tokenMap = new HashMap<>();

        for (AccessToken token : tokens) {
            tokenMap.put(getTokenKey(token), token);
        }

        accessTokenMap.putAll(tokenMap);
        sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();
    }

    public synchronized void addToken(AccessToken token) throws JSONException {

        accessTokenMap.put(getTokenKey(token), token);

        sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();
    }

    public Map<String, AccessToken> getAccessTokenMap() {
        return this.accessTokenMap;
    }

    /**
     * The key is built as type + "-" + scope, but stored keys use the token's "sub" claim, so a
     * lookup matches only when that claim carries the same text as the scope.
     */
    public AccessToken getAccessToken(String type, String scope) {
        String tokenKey = createTokenKey(type, scope);

        return accessTokenMap.get(tokenKey);
    }

    public synchronized void removeAccessToken(String type, String scope) {
        String tokenKey = createTokenKey(type, scope);
        accessTokenMap.remove(tokenKey);
        sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();
    }

    /**
     * Removes the stored JSON and clears the map in place, so any reference taken from
     * getAccessTokenMap also becomes empty.
     */
    public synchronized void removeAllTokens() {
        sessionEditor.remove(KEY_ACCESS_TOKENS);
        sessionEditor.commit();
        accessTokenMap.clear();
    }

    public void removeLanguageCode() {
        addLanguageCode(defaultLanguageCode);
        this.languageCode = defaultLanguageCode;
    }

    /**
     * Resets tokens, language and account id only; the client id, profile count, download
     * preferences and pending purchase stay as they are.
     */
    public void clearSession() {

        removeAllTokens();

        removeLanguageCode();

        clearAccountId();
    }

    /**
     * Authorized means a user-account token stored under the catalog scope key is present.
     */
    public boolean isAccountAuthorized() {
        AccessToken accessToken = getAccessToken(AccessTokenType.USER_ACCOUNT.toString(), AccessTokenScope.CATALOG.toString());

        if (accessToken != null) {
            return true;
        }
        return false;
    }

    public boolean isSettingTokenAvailable() {
        // Reads the tokens from storage again, which also prunes expired ones, rather than using
        // the cached map. It matches on substrings of the key, so any key containing both the
        // user-account type text and the settings scope text counts.
        for (Map.Entry<String, AccessToken> accessTokenEntry : getAccessTokens().entrySet()) {
            if (accessTokenEntry.getKey().contains(AccessToken.TypeEnum.USERACCOUNT.toString()) && accessTokenEntry.getKey().contains(AccountTokenRequest.ScopesEnum.SETTINGS.toString())) {
                return true;
            }
        }
        return false;
    }

    public void addAccountId(String accountId) {
        this.accountId = accountId;
        sessionEditor.putString(KEY_ACCOUNT_ID, accountId);
        sessionEditor.commit();
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void addProfileCount(int profileCount) {
        this.profileCount = profileCount;
        sessionEditor.putInt(KEY_PROFILE_COUNT, profileCount);
        sessionEditor.commit();
    }

    public int getProfileCount() {
        return this.profileCount;
    }

    /**
     * Overwrites any earlier value; only one DownloadPageInfo is kept.
     */
    public synchronized void addDownloadPageInfo(DownloadPageInfo _downloadPageInfo) {
        String jsonElement = gson.toJson(_downloadPageInfo);
        sessionEditor.putString(KEY_DOWNLOAD_PAGE_INFO, jsonElement);
        sessionEditor.commit();
    }

    public DownloadPageInfo getDownloadPageInfo() {
        String jsonDownloadPageString = session.getString(KEY_DOWNLOAD_PAGE_INFO, null);
        // Gson returns null for a null string, so this yields null until download info has been
        // saved.
        return gson.fromJson(jsonDownloadPageString, DownloadPageInfo.class);
    }

    /**
     * Putting null into SharedPreferences removes the key, so the field becomes null while a fresh
     * instance reads back the "" default.
     */
    private void clearAccountId() {
        addAccountId(null);
    }

    private boolean isDefaultNetworkPreferenceWifi() {
        // Defaults to true, so downloads are Wi-Fi only until the user changes it.
        return session.getBoolean(DEFAULT_NETWORK_SETTING_WIFI, true);
    }

    private VideoQuality getDownloadQualityPreference() {
        return VideoQuality.fromString(session.getString(DOWNLOAD_QUALITY, VideoQuality.STANDARD.toString()));
    }

    private void addClientId(String clientId) {
        sessionEditor.putString(CLIENT_ID, clientId);
        sessionEditor.commit();
        this.clientId = clientId;
    }


    private String getLanguageCodeFromSession() {
        return session.getString(KEY_LANGUAGE_CODE, defaultLanguageCode);
    }

    /**
     * Reuses the stored id when StringUtils.isNull accepts it. Otherwise it generates one through
     * ControlAssistance and persists it, so the id stays stable across launches.
     */
    private String getClientIdFromSession() {
        String clientId = session.getString(CLIENT_ID, "");

        if (StringUtils.isNull(clientId)) {
            clientId = ControlAssistance.generateUniqueId();
            addClientId(clientId);
        }

        return clientId;
    }

    private String getAccountIdFromSession() {
        return session.getString(KEY_ACCOUNT_ID, "");
    }

    private int getProfileCountFromSession() {
        return session.getInt(KEY_PROFILE_COUNT, 0);
    }

    /**
     * Returns an empty map when nothing is stored; otherwise it deserializes the JSON map and
     * filters it through getValidTokens.
     */
    private Map<String, AccessToken> getAccessTokens() {

        String json = session.getString(KEY_ACCESS_TOKENS, "");
        if (StringUtils.isNull(json)) {
            return new HashMap<>();
        }

        HashMap<String, AccessToken> tokenMap = gson.fromJson(json, new TypeToken<HashMap<String, AccessToken>>() {
        }.getType());

        return getValidTokens(tokenMap);
    }

    /**
     * Tokens whose payload cannot be parsed are logged and left out of the result. If any token
     * was dropped as expired, the pruned map is staged on the editor and written by the next
     * commit made through it.
     */
    private Map<String, AccessToken> getValidTokens(Map<String, AccessToken> originalTokenMap) {
        boolean isFound = false;
        Map<String, AccessToken> returnMap = new HashMap<>();
        for (Map.Entry<String, AccessToken> mapEntry : originalTokenMap.entrySet()) {
            AccessToken token = mapEntry.getValue();
            try {
                if (!isTokenExpired(token)) {
                    returnMap.put(mapEntry.getKey(), token);
                } else {
                    isFound = true;
                }
            } catch (JSONException jsonException) {
                AxisLogger.instance().e(TAG, "Token retrieval operation is broken ", jsonException);
            }
        }
        if (isFound) {
            sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(returnMap));
        }
        return returnMap;
    }

    /**
     * Multiplies the "exp" claim, in seconds, by 1000L to get milliseconds; for example exp 100
     * gives 100000 ms. A refreshable token is never treated as expired, whatever its exp.
     */
    private boolean isTokenExpired(AccessToken accessToken) throws JSONException {
        int exp = decodeToken(accessToken.getValue()).getInt("exp");
        long creationDate = exp * 1000L;
        return !accessToken.getRefreshable() && System.currentTimeMillis() > creationDate;
    }

    private boolean isTokenValid(AccessToken accessToken) throws JSONException {
        int validUntil = decodeToken(accessToken.getValue()).getInt("validUntil");
        long creationDate = validUntil * 1000L;
        return System.currentTimeMillis() > creationDate;
    }

    /**
     * For example type "A" and sub "B" give the key "A-B".
     */
    private String createTokenKey(String type, String sub) {
        return type + "-" + sub;
    }

    /**
     * The type comes from the token object and the second half from the decoded "sub" claim, so
     * two tokens of one type collide only when their subjects match.
     */
    private String getTokenKey(AccessToken token) throws JSONException {

        String type = token.getType().toString();
        String value = token.getValue();

        if (StringUtils.isNull(value)) {
            throw new IllegalStateException("Token value can not be null");
        }

        return decodeTokenKey(type, value);
    }

    private String decodeTokenKey(String type, String tokenValue) throws JSONException {
        return createTokenKey(type, decodeToken(tokenValue).getString("sub"));
    }

    /**
     * Holds a single SKU; a new call replaces the previous one.
     */
    public void addPendingPurchase(String purchaseSku) {
        sessionEditor.putString(KEY_PENDING_PURCHASE, purchaseSku);
        sessionEditor.commit();
    }

    public void clearPendingPurchase() {
        sessionEditor.remove(KEY_PENDING_PURCHASE);
        sessionEditor.commit();
    }

    public String getPendingPurchase() {
        return session.getString(KEY_PENDING_PURCHASE, null);
    }
}
