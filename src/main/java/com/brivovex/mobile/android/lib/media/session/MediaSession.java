/*
 * Holds the state of one media request, shared by its operations and callbacks. The constructor
 * loads the session key persisted in default SharedPreferences under mfSessionKey into both
 * sessionKey and request.sessionKey. It creates fresh location and session results and points a
 * new FeedResult at the same request object. Because that object is shared, callbacks that edit
 * request change what FetchMediaFeedOperation later sends.
 */
package com.brivovex.mobile.android.lib.media.session;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.operations.OperationSession;
import com.brivovex.mobile.android.lib.bamnet_services.operations.location.LocationOperation;
import com.brivovex.mobile.android.lib.bamnet_services.operations.location.LocationOperationResult;
import com.brivovex.mobile.android.lib.bamnet_services.operations.location.LocationRequest;
import com.brivovex.mobile.android.lib.bamnet_services.operations.session.SessionOperation;
import com.brivovex.mobile.android.lib.bamnet_services.operations.session.SessionOperationResult;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.media.request.RequestParams;

/**
 * Holds the state and results of a media request
 */
public final class MediaSession extends OperationSession {

   /**
    * Callback to use for FeedResult results
    */
   public MediaSessionListener feedListener;
   public FetchMediaFeedOperation fetchOperation;

   /**
    * The operations and feedListener are left null by the constructor.
    */
   public LocationOperation locationOperation;
   public SessionOperation sessionOperation;

   public FeedResult feedResult;
   public LocationRequest locationRequest;
   public SessionOperationResult sessionResult;
   public LocationOperationResult locationResult;

   /**
    * Set at construction; VerifiedMediaCallback compares new keys against it without reassigning
    * it.
    */
   String sessionKey;
   public boolean active;
   public boolean requestLocation;
   RequestParams request;

   /**
    * request must be non-null, since its sessionKey is written right away.
    */
   public MediaSession(RequestParams request, IdentityManager identityManager) {

      this.request = request;

      // The key saved by an earlier response is sent as sessionKey. When none was ever saved, it is
      // the empty string.
      this.sessionKey = MediaSession.loadSessionKey();
      this.request.sessionKey = sessionKey;
      
      this.locationResult = new LocationOperationResult();
      this.sessionResult = new SessionOperationResult(identityManager);
      // autoplay is copied once here. Later changes to request.autoplay don't reach sessionResult.
      this.sessionResult.setAutoplay(this.request.autoplay);
      this.feedResult = new FeedResult();
      this.feedResult.request = this.request;

      this.active = true;
      this.requestLocation = false;
   }
   
   public static void saveSessionKey(String key) {
      final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
      final SharedPreferences.Editor edit = prefs.edit();
      edit.putString("mfSessionKey", key);
      // commit writes synchronously, so the key is stored before this method returns.
      edit.commit();
   }

   /**
    * Both helpers need AppContextHolder.getContext() to return a context when called.
    */
   public static String loadSessionKey() {
      final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
      return prefs.getString("mfSessionKey", "");
   }
}
