package com.brivovex.mobile.android.lib.bamnet_services.util;

/**
 * Logging util class gated by a build flag
 */
public final class Logger {

   /**
    * Instance of buildFlags used by the logger
    */
   private static BuildFlags instance;

   /**
    * Checks the logging build flag
    */
   public static void logStart() {
      if (isEnabled()) {
      }
   }

   /**
    * Checks the logging build flag
    */
   public static void logStop() {
      if (isEnabled()) {
      }
   }

   /**
    * Checks the logging build flag
    */
   public static void logPause() {
      if (isEnabled()) {
      }
   }

   /**
    * Checks the logging build flag
    */
   public static void logResume() {
      if (isEnabled()) {
      }
   }

   /**
    * Checks the logging build flag
    */
   public static void logFlush() {
      if (isEnabled()) {
      }
   }

   /**
    * Check if there was a build flag turning on or off the logging
    * 
    * @return true if the build flag has it set true, otherwise false
    */
   public static boolean isEnabled() {
      // BuildFlags is created on the first check only, from AppContextHolder.context.
      if (instance == null) {
         instance = new BuildFlags(AppContextHolder.context);
      }
      // Reads the static flag, not a field of the cached instance.
      return Boolean.TRUE.equals(BuildFlags.logging);
   }

   /**
    * Checks the logging build flag
    */
   public static void d() {
      if (isEnabled()) {
      }
   }

   public static void debug() {
      d();
   }

   public static void log() {
      d();
   }

   public static void logi() {
      d();
   }

   public static void loge() {
      d();
   }

   public static void trace() {
      d();
   }

   public static void logParseFailure() {
      d();
   }

   public static void logDateParseFailure() {
      d();
   }

   /**
    * Writes a message to the Android log when the logging build flag is set
    */
   public static void d(String tag, String message) {
      if (isEnabled()) {
         android.util.Log.d(tag, message);
      }
   }

   public static void e(String tag, String message) {
      if (isEnabled()) {
         android.util.Log.e(tag, message);
      }
   }

   public static void v(String tag, String message) {
      if (isEnabled()) {
         android.util.Log.v(tag, message);
      }
   }
}
