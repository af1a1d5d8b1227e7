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
      return BuildFlags.loggingEnabled;
   }
}
