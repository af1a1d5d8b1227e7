/*
 * Retrofit declaration of a GET to v1/lookup. Its three arguments become the country, id and
 * platform query parameters, and the call emits the whole Response wrapping a LookupResponse.
 */
package com.api.wwelicensed.api;

import com.api.wwelicensed.model.LookupResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LookupApi {
    @GET("v1/lookup")
    Observable<Response<LookupResponse>> lookup(@Query("country") String country,
                                                @Query("id") String productionId,
                                                @Query("platform") String platform);

}
