package com.conviva.playerinterface;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.conviva.playerinterface";
  public static final String BUILD_TYPE = "release";
  public static final String CI_JOB_ID = "45";
  public static final String VERSION = "4.0.5.45";
}
