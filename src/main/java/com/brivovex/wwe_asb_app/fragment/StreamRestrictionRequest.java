/*
 * Builds and sends the streamRestriction request for the fragment's content. The url template is
 * filled with the blackout keywords, content id, playback scenario, identity id and fingerprint,
 * platform, session key, and the isGhost value as fguid. The reply arrives asynchronously at
 * fragment.responseCallback.
 */
package com.brivovex.wwe_asb_app.fragment;

import java.net.URLEncoder;

import com.brivovex.mobile.android.lib.bamnet_services.models.Identity;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.media.session.MediaSession;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseManager;
import com.brivovex.wwe_asb_app.util.ServerMessages;

final class StreamRestrictionRequest implements Runnable {
   final BasePlayerFragment fragment;

   StreamRestrictionRequest(BasePlayerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      String tag = BasePlayerFragment.TAG;

      // The purchase feature is cast to IdentityLoginRequest. Its id and fingerprint are
      // URL-encoded below before being placed into the url.
      Identity identity = (IdentityLoginRequest) PurchaseManager.getInstance()
	 .getFeature();
      String BlackoutKW = fragment.restrictionHelper.joinKeywords();

      DataRequest request =
	 DataRequestFactory.buildRequest("streamRestriction")
	 .putUrlReplacement("blackoutKeywords", BlackoutKW)
	 .putUrlReplacement("contentId", fragment.contentId)
	 .putUrlReplacement(
	    "playbackScenario",
	    ServerMessages.getServerMessage("playbackScenario"))
	 .putUrlReplacement("identityPointId",
	    URLEncoder.encode(identity.id))
	 .putUrlReplacement("fingerprint",
	    URLEncoder
	    .encode(identity.fingerprint))
	 .putUrlReplacement("platform", fragment.getString(2131099783))
	 .putUrlReplacement("sessionKey",
	    MediaSession.loadSessionKey()).putUrlReplacement("fguid",
	    fragment.isGhost);
      // The callback is attached before fetchAsync so that a response always has a receiver.
      request.callback = fragment.responseCallback;
      request.fetchAsync();
   }
}
