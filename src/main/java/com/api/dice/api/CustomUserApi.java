package com.api.dice.api;

import com.api.dice.model.RefreshTokenBody;
import com.api.dice.model.TokenRefreshResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Synchronous token refresh, run by HeaderInterceptor with the old token as Authorization.
 */
public interface CustomUserApi {

    @POST("token/refresh")
    Call<TokenRefreshResponse> refreshToken(@Body RefreshTokenBody refreshTokenBody,
                                            @Header("Authorization") String authorization);
}
