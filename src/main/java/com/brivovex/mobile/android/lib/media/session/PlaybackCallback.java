/*
 * Applies a session operation's outcome to a MediaSession. On success it replaces
 * session.sessionResult with the returned SessionOperationResult. It then copies that result's
 * session value into session.request.session, so the RequestParams that FetchMediaFeedOperation
 * later sends carries it. onStart and onFailed only check the logging flag, so after a failure the
 * session's previous sessionResult stays in place.
 */
package com.brivovex.mobile.android.lib.media.session;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationCallback;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult;
import com.brivovex.mobile.android.lib.bamnet_services.operations.session.SessionOperationResult;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * Copies the session of a session operation result into the session's request
 */
public final class PlaybackCallback implements OperationCallback {

   final MediaSession session;

   public PlaybackCallback(MediaSession session) {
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
      SessionOperationResult result =
            (SessionOperationResult) requestResult;
      Logger.logStart();
      session.sessionResult = result;
      // Copied without a null check, so a missing session overwrites any earlier value.
      session.request.session = session.sessionResult.getSession();
   }

}
