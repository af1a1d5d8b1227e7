package com.api.dice.api;

import com.api.dice.model.CreateUserBody;
import com.api.dice.model.DiceAuthorization;
import com.api.dice.model.DiceUser;
import com.api.dice.model.LoginBody;
import com.api.dice.model.LogoutBody;
import com.api.dice.model.UserPreferencesBody;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Dice user calls. A call declaring the Authorization header gets the stored Dice token from
 * HeaderInterceptor (or a guest check-in first); the others carry only the static headers.
 */
public interface UserApi {

    @POST("login/guest/checkin")
    Observable<Response<DiceAuthorization>> guestCheckin();

    @POST("login")
    Observable<Response<DiceAuthorization>> login(@Body LoginBody loginBody);

    @POST("user")
    Observable<Response<DiceAuthorization>> createUser(@Body CreateUserBody createUserBody);

    @Headers("Authorization: Bearer")
    @GET("user/profile")
    Observable<Response<DiceUser>> getProfile();

    @Headers("Authorization: Bearer")
    @GET("user/preferences")
    Observable<Response<UserPreferencesBody>> getUserPreferences();

    @Headers("Authorization: Bearer")
    @PUT("user/preferences")
    Observable<Response<Void>> updateUserPreferences(@Body UserPreferencesBody userPreferencesBody);

    @Headers("Authorization: Bearer")
    @POST("logout")
    Observable<Response<Void>> logout(@Body LogoutBody logoutBody);
}
