package com.api.dice.api;

import com.api.dice.model.LicenceResponse;
import com.api.dice.model.UserLicence;
import com.api.dice.model.UserTemporaryLicence;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Licences (plans) and the user's own licences. A null query value is left out of the request.
 */
public interface LicenceApi {

    @Headers("Authorization: Bearer")
    @GET("licence/temporary")
    Observable<Response<UserTemporaryLicence>> getUserTemporaryLicence();

    @Headers("Authorization: Bearer")
    @GET("licence")
    Observable<Response<List<LicenceResponse>>> getLicences(@Query("type") String type);

    @Headers("Authorization: Bearer")
    @GET("user/licence")
    Observable<Response<List<UserLicence>>> getUserLicence(@Query("status") String status);
}
