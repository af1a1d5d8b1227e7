/*
 * Retrofit service for the current live event; the bare Authorization header marks the call for
 * the stored Dice token.
 */
package com.api.dice.api;

import com.api.dice.model.LiveEventResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface EventApi {

    @Headers("Authorization: Bearer")
    @GET("event/live")
    Observable<Response<LiveEventResponse>> getLiveEvent();
}
