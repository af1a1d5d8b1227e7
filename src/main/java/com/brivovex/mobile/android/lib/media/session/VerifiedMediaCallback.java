/*
 * Applies the verified media fetch's outcome to a MediaSession and persists any new session key
 * the server returns. On success it stores the returned FeedResult on the session. It saves the
 * response's key when that key is non-empty and differs from the loaded key. On failure, a
 * MediaResult cause may carry the response as verifiedMedia, and its key is saved under the same
 * test, except that the comparison ignores case.
 */
package com.brivovex.mobile.android.lib.media.session;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationCallback;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.errors.MediaResult;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

/**
 * Callback impl for the FeedResult request
 */
public final class VerifiedMediaCallback implements OperationCallback {

   final MediaSession session;

   public VerifiedMediaCallback(MediaSession session) {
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
      // Causes that are not MediaResult are ignored beyond the logging flag check above.
      if(cause instanceof MediaResult) {
         MediaResult mediaResult = (MediaResult) cause;
         final UserVerifiedMediaResponse wrapper = mediaResult.verifiedMedia;
         if(wrapper != null) {
            String newKey = wrapper.sessionKey;
            // Example: loaded key abc and returned ABC match ignoring case, so nothing is saved
            // here.
            if(!TextUtils.isEmpty(newKey) && !newKey.equalsIgnoreCase(this.session.sessionKey)) {
               // Only the stored preference changes. This session's sessionKey and request.sessionKey
               // keep the old value until the next MediaSession loads it.
               MediaSession.saveSessionKey(wrapper.sessionKey);
            }
         }
      }
   }

   /* (non-Javadoc)
    * @see com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationCallback#onSuccess(com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult)
    */
   @Override
   public final void onSuccess(OperationResult requestResult) {
      // Throws ClassCastException if the operation reports any other result type.
      FeedResult result =
            (FeedResult) requestResult;
      Logger.logStart();
      session.feedResult = result;
      // Case-sensitive equals: a returned ABC against a loaded abc is saved here, unlike in
      // onFailed.
      if(session.feedResult.verifiedMedia != null && !TextUtils.isEmpty(session.feedResult.verifiedMedia.sessionKey) && !session.feedResult.verifiedMedia.sessionKey.equals(session.sessionKey)) {
         MediaSession.saveSessionKey(session.feedResult.verifiedMedia.sessionKey);
      }
   }

}
