/*
 * Retrofit declaration of a GET to v1/copy that emits the whole Response wrapping a CopyResponse.
 */
package com.api.wwelicensed.api;

import com.api.wwelicensed.model.CopyResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface CopyApi {
    @GET("v1/copy")
    Observable<Response<CopyResponse>> copy();
}
