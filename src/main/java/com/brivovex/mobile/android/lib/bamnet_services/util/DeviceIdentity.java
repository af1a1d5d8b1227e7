/*
 * Supplies a device identifier that persists across launches. It is created once, stored in the
 * default shared preferences, and cached in a static field for the life of the process.
 */
package com.brivovex.mobile.android.lib.bamnet_services.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public final class DeviceIdentity {

  private static String cachedUuid = null;
  private static String uuidKey = "deviceUUID";

  private static String mncKey = "deviceMNC";
  private static String networkOperatorKey = "deviceNetworkOperator";

  private static String defaultValue = "0";
  private static String emptyValue = "";

  /**
   * @return The device identifier.
   */
  public static String getDeviceUuid() {
    return loadOrCreateUuid();
  }

  /**
   * Returns the device identifier stored in preferences, creating and storing a random one on first use.
   */
  public static String loadOrCreateUuid() {

    // Only the first call in a process reads preferences, and AppContextHolder must hold a context
    // by then. Later calls return the cached value.
    if (cachedUuid == null) {
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());

      if (prefs.contains(uuidKey)) {
        cachedUuid = prefs.getString(uuidKey, null);
      } else {
        // "ANDROID_" plus a 36-character random UUID, 44 characters in all, written with commit so
        // it is saved before the method returns.
        cachedUuid = "ANDROID_" + UUID.randomUUID().toString();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(uuidKey, cachedUuid);
        editor.commit();
      }
    }

    return cachedUuid;
  }

}
