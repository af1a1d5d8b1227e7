/*
 * Contract for storing the auth and refresh token pair and a logged-in flag, and for telling guest
 * tokens apart from user tokens.
 */
package com.api.dice.dice.manager;

public interface TokenManager {
    String getAuthToken();

    String getRefreshToken();

    void updateTokens(String authTokens, String refreshTokens);

    void updateAuthToken(String token);

    void updateRefreshToken(String token);

    boolean isUserLoggedIn();

    boolean isUserShouldBeLoggedIn();

    boolean isAuthorized();

    void deleteAllTokens();

    void deleteAuthToken();

    void deleteRefreshToken();

    boolean isTokenGuest(String token);
}
