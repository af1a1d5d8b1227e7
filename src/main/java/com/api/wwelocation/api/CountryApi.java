package com.api.wwelocation.api;

import com.api.wwelocation.model.CountryResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface CountryApi {

    /**
     * The country of the caller, as the location service sees it.
     */
    @GET("country")
    Observable<Response<CountryResponse>> getCountry();
}
