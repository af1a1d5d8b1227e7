package com.brivovex.mobile.android.lib.bamnet_services.util;

import android.content.Context;

/**
 * Alternate method for providing the application Context to all application components.
 * Application must set the Context on startup
 * 
 * AppContextHolder.context = yourApplicationContext;
 */
public final class AppContextHolder {

  public static Context context;
  public static String appName;

  /**
   * Returns the current Context.
   */
  public static Context getContext() {
    return AppContextHolder.context;
  }
  
  public static String getAppName() {
    return AppContextHolder.appName;
  }

}
