package com.meltavex.wwe_asb_app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meltavex.wwe_asb_app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodAmazon";
  public static final int VERSION_CODE = 200030001;
  public static final String VERSION_NAME = "2.0.3";
  public static final String FLAVOR_environment = "prod";
  public static final boolean IS_BETA = false;
  public static final boolean IS_LOGGING = false;
  public static final boolean IS_PROD = true;
  public static final boolean IS_QA = false;
  public static final boolean IS_TEST_CONVIVA = false;
  public static final boolean IS_TEST_FIRE_TV_LAUNCHER = false;
  public static final String FLAVOR_market = "amazon";
}
