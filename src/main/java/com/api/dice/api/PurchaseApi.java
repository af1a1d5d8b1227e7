/*
 * Retrofit service that registers a Google Play purchase receipt with the Dice backend, sent with
 * the Dice bearer token.
 */
package com.api.dice.api;

import com.api.dice.model.RegisterGooglePlayReceiptBody;
import com.api.dice.model.RegisterReceiptResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PurchaseApi {

    @Headers("Authorization: Bearer")
    @POST("purchase/googleplay/receipt")
    Observable<Response<RegisterReceiptResponse>> registerGooglePlayReceipt(@Body RegisterGooglePlayReceiptBody body);
}
