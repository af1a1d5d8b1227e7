/*
 * A contract for a component that supplies the device client id, language settings and stored
 * access tokens. Tokens are looked up by type and scope, and removeAllTokens clears the stored
 * tokens.
 */
package axis.android.sdk.client.managers.tokens;

import axis.android.sdk.service.model.AccessToken;

import java.util.List;

public interface AxisTokenManager {

    String getClientId();

    String getDeviceLanguage();

    String getUserLanguage();

    String getLanguageCode();

    boolean isAccountAuthorized();

    boolean isSettingTokenAvailable();

    AccessToken getAccessToken(String type, String scope);

    void addTokens(List<AccessToken> tokens) throws Exception;

    void addToken(AccessToken token) throws Exception;

    void saveLanguageCode(String value);

    void removeAllTokens();
}
