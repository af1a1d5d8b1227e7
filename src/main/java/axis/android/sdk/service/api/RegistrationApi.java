/*
 * Declares one Retrofit call that posts a registration request to "register" and emits the full
 * HTTP response, holding a list of access tokens, through an RxJava Observable.
 */
package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.RegistrationRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RegistrationApi {
    /**
     * Unlike the profile calls, this one sends no type or scope headers.
     */
    @POST("register")
    Observable<Response<List<AccessToken>>> register(
        @Body RegistrationRequest registrationRequest,
        @Query("ff") CollectionFormats.CSVParams ff,
        @Query("lang") String lang);
}
