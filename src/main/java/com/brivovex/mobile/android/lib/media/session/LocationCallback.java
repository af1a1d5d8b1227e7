/*
 * Applies a location operation's outcome to a MediaSession. On success it stores the
 * LocationOperationResult on the session. When an address is present, it also copies the latitude,
 * longitude, country code and postal code into session.request, the RequestParams object that the
 * session's FeedResult also holds. onStart and onFailed only check the logging flag, so a failure
 * leaves the session's location data unchanged.
 */
package com.brivovex.mobile.android.lib.media.session;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationCallback;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult;
import com.brivovex.mobile.android.lib.bamnet_services.operations.location.LocationOperationResult;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Copies the resolved location into the session's request
 */
public final class LocationCallback implements OperationCallback {

   final MediaSession session;

   public LocationCallback(MediaSession session) {
      this.session = session;
   }

   /* (non-Javadoc)
    * @see com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationCallback#onStart()
    */
   @Override
   public final void onStart() {
      Logger.logStart();
   }

   /* (non-Javadoc)
    * @see com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationCallback#onFailed(com.brivovex.mobile.android.lib.bamnet_services.exceptions.ServiceException)
    */
   @Override
   public final void onFailed(ServiceException cause) {
      Logger.logResume();
   }

   /* (non-Javadoc)
    * @see com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationCallback#onSuccess(com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult)
    */
   @Override
   public final void onSuccess(OperationResult requestResult) {
      // Throws ClassCastException if the operation reports any other result type.
      LocationOperationResult result =
            (LocationOperationResult) requestResult;
      Logger.logStart();
      // Stored before the address check, so the session keeps the result even without an address.
      session.locationResult = result;
      
      // With no address, request keeps the location values it already had.
      if(session.locationResult.getAddress() != null) {
         session.request.latitude  = session.locationResult.getAddress().getLatitude();
         session.request.longitude = session.locationResult.getAddress().getLongitude();
         session.request.countryCode  = session.locationResult.getAddress().getCountryCode();
         session.request.postalCode  = session.locationResult.getAddress().getPostalCode();
      }
   }

}
