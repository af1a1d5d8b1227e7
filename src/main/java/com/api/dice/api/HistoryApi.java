/*
 * Retrofit service that posts a history request body and returns the user's purchase history, sent
 * with the Dice bearer token.
 */
package com.api.dice.api;

import com.api.dice.model.HistoryRequestBody;
import com.api.dice.model.HistoryResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HistoryApi {

    @Headers("Authorization: Bearer")
    @POST("user/history")
    Observable<Response<HistoryResponse>> getUserHistory(@Body HistoryRequestBody historyRequestBody);
}
