package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenByCodeRequest;
import axis.android.sdk.service.model.AccountTokenByDiceTokenRequest;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.ProfileTokenRequest;
import axis.android.sdk.service.model.SingleSignOnRequest;
import axis.android.sdk.service.model.TokenRefreshRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Authorization API REST endpoints.
 */
public interface AuthorizationApi {
    /**
     * Generate a new dice authorization code
     *
     * @param deviceRegistrationRequest Device registration request
     * @return Observable {@link Response} of parsed {@link DeviceAuthorizationCode}
     */
    @POST("authorization/device/code")
    Observable<Response<DeviceAuthorizationCode>> generateDeviceAuthorizationCode(@Body DeviceRegistrationRequest deviceRegistrationRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get an account OAuth access token
     *
     * @param accountTokenRequest Account authorization token request
     * @return Observable {@link Response} of parsed list of {@link AccessToken}
     */
    @POST("authorization")
    Observable<Response<List<AccessToken>>> getAccountToken(@Body AccountTokenRequest accountTokenRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get an initial account OAuth access token by dice code
     *
     * @param accountTokenRequest ByCode authorization token request
     * @return Observable {@link Response} of parsed list of {@link AccessToken}
     */
    @POST("authorization/device")
    Observable<Response<List<AccessToken>>> getAccountTokenByCode(@Body AccountTokenByCodeRequest accountTokenRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get an account OAuth access token
     *
     * @param accountTokenRequest Dice-token authorization request
     * @return Observable {@link Response} of parsed list of {@link AccessToken}
     */
    @POST("authorization/token")
    Observable<Response<List<AccessToken>>> getAccountTokenByDiceToken(@Body AccountTokenByDiceTokenRequest accountTokenRequest, @Query("lang") String locale, @Query("ff") CollectionFormats.CSVParams filterableFields);

    /**
     * Get a profile-specific OAuth access token
     *
     * @param profileTokenRequest Account authorization token request
     * @return Observable {@link Response} of parsed list of {@link AccessToken}
     */
    @Headers({"type: accountAuth", "scope: Catalog"})
    @POST("authorization/profile")
    Observable<Response<List<AccessToken>>> getProfileToken(@Body ProfileTokenRequest profileTokenRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Refresh access tokens
     *
     * @param tokenRefreshRequest Token refresh request
     * @return Observable {@link Response} of parsed {@link AccessToken}
     */
    @POST("authorization/refresh")
    Observable<Response<AccessToken>> refreshToken(@Body TokenRefreshRequest tokenRefreshRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Invalidate OAuth access tokens
     *
     * @return Observable {@link Response} of parsed {@link Void}
     */
    @DELETE("authorization")
    Observable<Response<Void>> signOut(@Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Single Sign-On OAuth authorization
     *
     * @param singleSignOnRequest Single Sign-On request
     * @return Observable {@link Response} of parsed list of {@link AccessToken}
     */
    @POST("authorization/sso")
    Observable<Response<List<AccessToken>>> singleSignOn(@Body SingleSignOnRequest singleSignOnRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);
}
