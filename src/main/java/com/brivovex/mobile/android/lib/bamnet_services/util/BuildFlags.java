package com.brivovex.mobile.android.lib.bamnet_services.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivovex.mobile.android.lib.bamnet_services.R;

import java.lang.reflect.Field;

/**
 * Centralized Android build flags.
 */
public final class BuildFlags {
  // flags
  static Boolean logging;
  public static Boolean beta;
  public static Boolean staging;
  private static Boolean test;
  @SuppressWarnings("unused")
  private static Boolean prod;
  private static Boolean qa;
  private static Boolean debug;

  // caching context for use elsewhere
  private Context context;

  /**
   * @param context A non-null Context.
   */
  public BuildFlags(Context context) {
    if (context == null)
      throw new IllegalArgumentException("The given Context argument must not be null!");
    if (BuildFlags.test == null) {
      BuildFlags.test = (Boolean) BuildFlags.getBuildConfigField(context, "IS_TEST");
      BuildFlags.prod = (Boolean) BuildFlags.getBuildConfigField(context, "IS_PROD");
      BuildFlags.qa = (Boolean) BuildFlags.getBuildConfigField(context, "IS_QA");
      BuildFlags.logging = (Boolean) BuildFlags.getBuildConfigField(context, "IS_LOGGING");
      BuildFlags.beta = (Boolean) BuildFlags.getBuildConfigField(context, "IS_BETA");

      // debug mode
      try {
        BuildFlags.debug = (Boolean) BuildFlags.getBuildConfigField(context, "DEBUG");
      } catch (Exception e) {
        BuildFlags.debug = Boolean.FALSE;
      }

      // staging mode, maybe it doesn't exist
      try {
        BuildFlags.staging = (Boolean) BuildFlags.getBuildConfigField(context, "IS_STAGING");
      } catch (Exception e) {
        BuildFlags.staging = Boolean.FALSE;
      }
      BuildFlags.beta = (Boolean) BuildFlags.getBuildConfigField(context, "IS_BETA");
      BuildFlags.logging = (Boolean) BuildFlags.getBuildConfigField(context, "IS_LOGGING");
    }
    this.context = context;
  }

  /**
   * Retrieves build flag field info from the build configuration class using Java reflection.
   *
   * @param context
   *            The activity Context.
   * @param fieldName
   *            Name of the field to retrieve.
   */
  private static Object getBuildConfigField(Context context, String fieldName) {
    Class buildConfigClass;
    try {
      buildConfigClass = Class.forName(context.getPackageName() + ".BuildConfig");
      Field field;
      try {
        field = buildConfigClass.getField(fieldName);
      } catch (NoSuchFieldException ex) {
        return Boolean.FALSE;
      }
      return field.get(null);
    } catch (Exception e) {
      throw new RuntimeException("Error getting field using reflection " + fieldName, e);
    }
  }

  /**
   * @return True for a test build.
   */
  public static boolean isTest() {
    return test;
  }

  /**
   * Returns true if the application environment should be QA. In test builds the environment
   * can be overridden in preferences; otherwise the QA build flag is returned.
   * @return True for QA Environment 
   */
  public final boolean isQaEnvironment() {
    if(test) {
      SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(context);
      String env = app_preferences.getString(context.getString(R.string.applicationENV), "DEFAULT");
  
      if ("QA".equals(env))
        return true;
      else if ("PROD".equals(env))
        return false;
    } 
    return qa;
  }
}
