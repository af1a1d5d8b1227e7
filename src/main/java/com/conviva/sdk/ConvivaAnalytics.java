package com.conviva.sdk;

import android.content.Context;
import android.util.Log;

import com.conviva.api.AndroidSystemInterfaceFactory;
import com.conviva.api.Client;
import com.conviva.api.ClientSettings;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemFactory;
import com.conviva.api.SystemSettings;
import com.conviva.api.system.SystemInterface;
import com.conviva.utils.Lang;

import java.util.Map;

/**
 * Interface for setting up all Conviva system related configurations.
 * It also provides methods to build video and ad analytics objects
 * as well as methods to send app events.
 */
public class ConvivaAnalytics {
  private static final String TAG = ConvivaAnalytics.class.getName();
  protected static Client mClient;
  static SystemFactory androidSystemFactory;
  protected static Map<String, Object> settings;

  private ConvivaAnalytics() {
  }

  /**
   * Construct the client for communicating with the Conviva backend and must be called first.
   *
   * @param appContext     <p>Application Context Object</p>
   * @param customerKey    <p>Conviva customer key to use to communicate with the backend</p>
   * @param settings       <p>Optional settings</p>
   * @param systemFactory  <p>Conviva client system functionalities via {@link SystemInterface}</p>
   */
  public static void init(Context appContext, String customerKey, Map<String, Object> settings,
                          SystemInterface systemFactory) {
    Log.d(TAG, "init: ");
    // retain the developer provided settings for later use
    ConvivaAnalytics.settings = ConvivaUtils.merge(ConvivaAnalytics.settings, settings);
    // The caller's settings are merged into the retained map even when a client already exists,
    // but only the raw settings are used to build a new client.
    configureWithSettings(appContext, customerKey, settings, systemFactory);
  }

  /**
   * Construct the client for communicating with the Conviva backend and must be called first.
   *
   * @param appContext  <p>Application Context Object</p>
   * @param customerKey <p>Conviva customer key to use to communicate with the backend</p>
   */
  public static void init(Context appContext, String customerKey) {
    Log.d(TAG, "init: ");
    // This overload builds from whatever settings an earlier four-argument call retained, or null
    // if there were none or release() cleared them.
    configureWithSettings(appContext, customerKey, settings, null);
  }

  /**
   * Construct the client for communicating with the Conviva backend and must be called first.
   *
   * @param appContext  <p>Application Context Object</p>
   * @param customerKey <p>Conviva customer key to use to communicate with the backend</p>
   * @param settings    <p>Optional settings</p>
   */
  public static void init(Context appContext, String customerKey, Map<String, Object> settings) {
    Log.d(TAG, "init: ");
    configureWithSettings(appContext, customerKey, settings, null);
  }

  /**
   * This method is to set remaining data into deviceInfo and overwrite existing data
   *
   * @param deviceMetaData <p>Optional Device Metadata Fields</p>
   */
  public static void setDeviceInfo(Map<String, Object> deviceMetaData) {
    if (mClient != null && mClient.isInitialized()) {
      mClient.updateDeviceInfo(deviceMetaData);
    } else {
      Log.e(TAG, "setDeviceInfo() : ConvivaVideoAnalytics not yet configured");
    }
  }

  /**
   * Initialize the object for player state manager
   *
   * @param caller <p>Reference to the Player Activity</p>
   * @return ConvivaVideoAnalytics object
   */
  public static ConvivaVideoAnalytics buildVideoAnalytics(Context caller) {
    if (mClient != null && mClient.isInitialized()) {
      // The client's own system factory is passed here, so this also works for a client set
      // through configureExistingClient.
      return new ConvivaVideoAnalytics(caller, mClient, mClient.getSystemFactory());
    } else {
      Log.e(TAG, "buildVideoAnalytics() : ConvivaVideoAnalytics not yet configured");
      // Callers must handle null when init has not produced an initialized client.
      return null;
    }
  }

  /**
   * Initialize the object for ad player state manager
   * related to the given ConvivaVideoAnalytics, if it is not null
   *
   * @param caller                 <p>Reference to the Player Activity</p>
   * @param convivaPlayerAnalytics The reference of ConvivaVideoAnalytics
   * @return ConvivaAdAnalytics object
   */
  public static ConvivaAdAnalytics buildAdAnalytics(Context caller,
                                                    ConvivaVideoAnalytics convivaPlayerAnalytics) {
    if (mClient != null && mClient.isInitialized()) {
      return new ConvivaAdAnalytics(caller, mClient, mClient.getSystemFactory(),
              convivaPlayerAnalytics);
    } else {
      Log.e(TAG, "buildAdAnalytics() : ConvivaVideoAnalytics not yet configured");
      return null;
    }
  }

  /**
   * Initialize the object for ad player state manager
   * without a related ConvivaVideoAnalytics.
   *
   * @param caller <p>Reference to the Player Activity</p>
   * @return ConvivaAdAnalytics object
   */
  public static ConvivaAdAnalytics buildAdAnalytics(Context caller) {
    // A null video analytics means the ad analytics is not tied to any content session.
    return buildAdAnalytics(caller, null);
  }

  /**
   * Send a custom app (or media player) event that is not specific to a particular session
   * to Conviva.
   * <p>
   * For example, if the end user clicks on a button that navigates back to the content catalog
   * of the application after exiting a player screen, you could send a custom event.
   *
   * @param eventName   <p>Name of the Event</p>
   * @param attributes <p>Additional attributes</p>
   */
  public static void reportAppEvent(String eventName, Map<String, Object> attributes) {
    if (mClient != null && mClient.isInitialized()) {
      // A failed send is dropped and nothing is reported to the caller.
      try {
        // -2: event not bound to any session
        mClient.sendCustomEvent(-2, eventName, attributes);
      } catch (ConvivaException e) {
        //ignore
      }
    } else {
      Log.e(TAG, "reportAppEvent() : ConvivaVideoAnalytics not yet configured");
    }
  }

  /**
   * Send application background event to backend.
   */
  public static void reportAppBackgrounded() {
    reportAppEvent("App.Backgrounded", null);
  }

  /**
   * Send application foreground event to backend.
   */
  public static void reportAppForegrounded() {
    reportAppEvent("App.Foregrounded", null);
  }

  /**
   * Construct the client for communicating to the Conviva backend and initialize the system
   * with the developer provided settings. Does nothing if the client already exists.
   *
   * @param appContext  <p>Android Application Context Object</p>
   * @param customerKey <p>Conviva customer key to be used for authentication</p>
   * @param settings    <p>Settings to be provided by the developer to override
   *                    internal defaults, e.g. "logLevel", "gatewayUrl"
   *                    and "heartbeatInterval".</p>
   * @param systemFactory
   */
  private static void configureWithSettings(
          Context appContext, String customerKey, Map<String, Object> settings,
          SystemInterface systemFactory) {
    // Only the first call that gets past every check creates the client, so later init calls
    // cannot change its settings. release() sets mClient back to null, which lets init build a
    // fresh client.
    if (mClient != null) {
      // Conviva client is already created - it should be created only once
      return;
    }
    // An invalid key, a null context or an uninitialized system interface leaves mClient null.
    // Every other method then only logs "not yet configured", and init may be called again.
    if (!Lang.isValidString(customerKey)) {
      Log.e(TAG, "SDK NOT ready due to lack of customerKey");
      return;
    }
    if (appContext == null) {
      Log.e(TAG, "Android Context cannot be null");
      return;
    }

    if (systemFactory == null) {
      // The default interface is built from the application context, not from the context that was
      // passed in.
      systemFactory = AndroidSystemInterfaceFactory.buildSecure(appContext.getApplicationContext());
    }
    if (!systemFactory.isInitialized()) {
      return;
    }
    SystemSettings systemSettings = new SystemSettings();
    // The string must exactly match a LogLevel constant name. Otherwise valueOf throws
    // IllegalArgumentException out of init.
    if (ConvivaUtils.getStringValue(settings, "logLevel") != null) {
      systemSettings.logLevel =
              SystemSettings.LogLevel
                      .valueOf(ConvivaUtils.getStringValue(settings, "logLevel"));
    } else {
      // With no "logLevel" setting, logging defaults to NONE.
      systemSettings.logLevel = SystemSettings.LogLevel.NONE;
    }

    systemSettings.allowUncaughtExceptions = false;
    androidSystemFactory = new SystemFactory(systemFactory, systemSettings);
    ClientSettings clientSettings =
            new ClientSettings(customerKey);  // create a customer with a specific customer key
    clientSettings.gatewayUrl = ConvivaUtils.getStringValue(settings, "gatewayUrl");
    if (settings != null && settings.get("heartbeatInterval") != null) {
      // The value must be an Integer. A Long, a String or another type throws ClassCastException
      // when it is cast to int.
      clientSettings.heartbeatInterval = (int) settings.get("heartbeatInterval");
    }

    // Assigning mClient last means a failure in any step above leaves no partly configured client.
    mClient = new Client(clientSettings, androidSystemFactory, com.conviva.sdk.BuildConfig.VERSION);
  }

  /**
   * This replaces any existing client without checks. It does not set androidSystemFactory, so
   * release() then releases no system factory of its own.
   */
  public static void configureExistingClient(Client client) {
    mClient = client;
  }

  /**
   * Passes the user's data collection preferences to the system factory.
   */
  public static void setUserPreferenceForDataCollection(Map<String, Boolean> userPreferences) {
    if (mClient != null && mClient.isInitialized()) {
      // The preferences go to a static SystemFactory method, but they are accepted only once a
      // client is initialized.
      SystemFactory.setUserPreferenceForDataCollection(userPreferences);
    } else {
      Log.e(TAG, "setUserPreferenceForDataCollection() : ConvivaVideoAnalytics not yet configured");
    }
  }

  /**
   * Passes the user's data deletion preferences to the system factory.
   */
  public static void setUserPreferenceForDataDeletion(Map<String, Boolean> dataDeletionPreferences) {
    if (mClient != null && mClient.isInitialized()) {
      SystemFactory.setUserPreferenceForDataDeletion(dataDeletionPreferences);
    } else {
      Log.e(TAG, "setUserPreferenceForDataDeletion() : ConvivaVideoAnalytics not yet configured");
    }
  }

  /**
   * Release allocated resources
   */
  public static void release() {
    // If the client is not initialized, nothing is released and mClient stays as it is.
    if (mClient != null && mClient.isInitialized()) {
      try {
        // The client is released first, then its factory. mClient is cleared last so that the next
        // init builds a new client.
        mClient.release();
      } catch (ConvivaException e) {
        e.printStackTrace();
      }
      if (androidSystemFactory != null) {
        androidSystemFactory.release();
        androidSystemFactory = null;
      }
      if (settings != null)
        settings.clear();
      settings = null;
      mClient = null;
    } else {
      Log.e(TAG, "release() : ConvivaVideoAnalytics not yet configured");
    }
  }
}
