package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.PasswordResetEmailRequest;
import axis.android.sdk.service.model.PasswordResetRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SupportApi {

    /**
     * Send a password reset link via email
     *
     * @param context The request data.
     * @return Observable<Response<Void>>
     */
    @POST("request-password-reset")
    Observable<Response<Void>> forgotPassword(
            @Body PasswordResetEmailRequest context,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Reset user password
     *
     * @param context The request data.
     * @return Observable<Response<Void>>
     */
    @Headers({
            "type: resetPasswordAuth",
            "scope: "
    })
    @POST("reset-password")
    Observable<Response<Void>> resetPassword(
            @Body PasswordResetRequest context,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Verify the users email address
     *
     * @return Observable<Response<Void>>
     */
    @Headers({
            "type: verifyEmailAuth",
            "scope: "
    })
    @POST("verify-email")
    Observable<Response<Void>> verifyEmail(
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);
}
