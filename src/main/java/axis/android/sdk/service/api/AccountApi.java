package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.AccountNonce;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.AddPaymentMethodRequest;
import axis.android.sdk.service.model.ChangePasswordRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.Device;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.Entitlement;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.PaymentMethod;
import axis.android.sdk.service.model.ProfileCreationRequest;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.ProfileUpdateRequest;
import axis.android.sdk.service.model.Purchase;
import axis.android.sdk.service.model.PurchaseRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Account API REST endpoints.
 */
public interface AccountApi {
    /**
     * Add a payment method
     *
     * @return Observable {@link Response} of parsed {@link PaymentMethod}
     */
    @Headers({"type: accountAuth", "scope: Commerce"})
    @POST("account/billing/methods")
    Observable<Response<PaymentMethod>> addPaymentMethod(@Body AddPaymentMethodRequest addPaymentMethodRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Authorize a device
     *
     * @param deviceAuthorizationCode Device authorization code request
     * @return Observable {@link Response} of parsed {@link Device}
     */

    @Headers({"type: accountAuth", "scope: Catalog"})
    @POST("account/devices/authorization")
    Observable<Response<Device>> authorizeDevice(@Body DeviceAuthorizationCode deviceAuthorizationCode, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Cancel a subscription
     *
     * @param id ID of subscription to cancel
     * @return Observable {@link Response}
     */
    @DELETE("account/billing/subscriptions/{id}")
    @Headers({"type: accountAuth", "scope: Commerce"})
    Observable<Response<Void>> cancelSubscription(@Path("id") String id, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Change password for an existing account
     *
     * @param changePasswordRequest Change password request
     * @return Observable {@link Response}
     */
    @Headers({"type: accountAuth", "scope: Settings"})
    @PUT("account/password")
    Observable<Response<Void>> changePassword(@Body ChangePasswordRequest changePasswordRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Change PIN for an existing account
     *
     * @param changePinRequest Change PIN request
     * @return Observable {@link Response}
     */
    @Headers({"type: accountAuth", "scope: Settings"})
    @PUT("account/pin")
    Observable<Response<Void>> changePin(@Body ChangePinRequest changePinRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Create a new user profile
     *
     * @param profileCreationRequest Profile creation parameters
     * @return Observable {@link Response} of parsed {@link ProfileDetail}
     */
    @Headers({"type: accountAuth", "scope: Catalog"})
    @POST("account/profiles")
    Observable<Response<ProfileDetail>> createProfile(@Body ProfileCreationRequest profileCreationRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Delete a profile
     *
     * @param id ID of profile to delete
     * @return Observable {@link Response}
     */
    @DELETE("account/profiles/{id}")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<Void>> deleteProfileWithId(@Path("id") String id, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Deregister a device by ID
     *
     * @param id ID of device to deregister
     * @return Observable {@link Response}
     */
    @DELETE("account/devices/{id}")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<Void>> deregisterDevice(@Path("id") String id, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Generate a single-use, short-lived authentication nonce
     *
     * @return Observable {@link Response} of parsed {@link AccountNonce}
     */
    @GET("account/nonce")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<AccountNonce>> generateNonce(@Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get account information
     *
     * @return Observable {@link Response} of parsed {@link Account}
     */
    @GET("account")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<Account>> getAccount(@Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get device summary
     *
     * @param id ID of device to retrieve
     * @return Observable {@link Response} of parsed {@link Device}
     */
    @GET("account/devices/{id}")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<Device>> getDevice(@Path("id") String id, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get the device registration status
     *
     * @return Observable {@link Response} of parsed {@link AccountDevices}
     */
    @GET("account/devices")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<AccountDevices>> getDevices(@Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get account entitlements (cancelable subscriptions or rented assets)
     *
     * @return Observable {@link Response} of parsed list of {@link Entitlement}
     */
    @GET("account/entitlements")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<List<Entitlement>>> getEntitlements(@Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get URLs for an item
     *
     * @param id         ID of item to retrieve URLs for
     * @param delivery   Types of media file delivery URLs to include
     * @param resolution Resolution of the video to stream
     * @param device     Device to stream to
     * @param sub        Subtitles format (only applies to DASH videos)
     * @param segments   A list of segments for item flavours.
     * @return Observable {@link Response} of parsed list of {@link MediaFile}
     */
    @GET("account/items/{id}/videos")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<List<MediaFile>>> getItemMediaFiles(@Path("id") String id, @Query("delivery") List<String> delivery, @Query("resolution") String resolution, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get URLs for an item ready to be used with video player.
     *
     * @param id ID of item to retrieve URLs for
     * @param delivery Types of media file delivery URLs to include
     * @param resolution Resolution of the video to stream
     * @param device Device to stream to
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for item flavours.
     * @return Observable {@link Response} of parsed list of {@link MediaFile}
     */
    @GET("account/items/{id}/videos-guarded")
    @Headers({"type: accountAuth", "scope: Playback"})
    Observable<Response<List<MediaFile>>> getItemMediaFilesGuarded(@Path("id") String id, @Query("delivery") List<String> delivery, @Query("resolution") String resolution, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get a payment method
     *
     * @param id ID of payment method to retrieve
     * @return Observable {@link Response} of parsed {@link PaymentMethod}
     */
    @GET("account/billing/methods/{id}")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<PaymentMethod>> getPaymentMethod(@Path("id") String id, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get payment methods
     *
     * @return Observable {@link Response} of parsed list of {@link PaymentMethod}
     */
    @GET("account/billing/methods")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<List<PaymentMethod>>> getPaymentMethods(@Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get a profile
     *
     * @param id ID of profile to retrieve
     * @return Observable {@link Response} of parsed {@link ProfileSummary}
     */
    @GET("account/profiles/{id}")
    @Headers({"type: accountAuth", "scope: Catalog"})
    Observable<Response<ProfileSummary>> getProfileWithId(@Path("id") String id, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get past purchase transactions
     *
     * @return Observable {@link Response} of parsed list of {@link Purchase}
     */
    @GET("account/billing/purchases")
    @Headers({"type: accountAuth", "scope: Commerce"})
    Observable<Response<List<Purchase>>> getPurchases(@Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Make a purchase
     *
     * @param purchaseRequest Purchase request
     * @return Observable {@link Response} of parsed {@link Entitlement}
     */
    @Headers({"type: accountAuth", "scope: Commerce"})
    @POST("account/billing/purchases")
    Observable<Response<Entitlement>> makePurchase(@Body PurchaseRequest purchaseRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Register a new device
     *
     * @param deviceRegistrationRequest Device registration request
     * @return Observable {@link Response} of parsed {@link Device}
     */
    @Headers({"type: accountAuth", "scope: Catalog"})
    @POST("account/devices")
    Observable<Response<Device>> registerDevice(@Body DeviceRegistrationRequest deviceRegistrationRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Remove a payment method
     *
     * @param id ID of payment method to remove
     * @return Observable {@link Response}
     */
    @DELETE("account/billing/methods/{id}")
    @Headers({"type: accountAuth", "scope: Commerce"})
    Observable<Response<Void>> removePaymentMethod(@Path("id") String id, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Rename a device
     *
     * @param id ID of device to rename
     * @param name New device name
     * @return Observable {@link Response}
     */
    @Headers({"type: accountAuth", "scope: Catalog"})
    @PUT("account/devices/{id}/name")
    Observable<Response<Void>> renameDevice(@Path("id") String id, @Query("name") String name, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Request account email verification
     *
     * @return Observable {@link Response}
     */
    @Headers({"type: accountAuth", "scope: Catalog"})
    @POST("account/request-email-verification")
    Observable<Response<Void>> requestEmailVerification(@Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Update account information
     *
     * @param accountUpdateRequest Account update request
     * @return Observable {@link Response}
     */
    @Headers({"type: accountAuth", "scope: Settings"})
    @PATCH("account")
    Observable<Response<Void>> updateAccount(@Body AccountUpdateRequest accountUpdateRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Update a profile
     *
     * @param id ID of profile to update
     * @param profileUpdateRequest Profile update parameters
     * @return Observable {@link Response}
     */
    @Headers({"type: accountAuth", "scope: Catalog"})
    @PATCH("account/profiles/{id}")
    Observable<Response<Void>> updateProfileWithId(@Path("id") String id, @Body ProfileUpdateRequest profileUpdateRequest, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Change an existing subscription
     *
     * @param id ID of subscription to update
     * @param planId New plan ID
     * @return Observable {@link Response}
     */
    @Headers({"type: accountAuth", "scope: Commerce"})
    @PUT("account/billing/subscriptions/{id}")
    Observable<Response<Void>> updateSubscription(@Path("id") String id, @Query("planId") String planId, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);
}
