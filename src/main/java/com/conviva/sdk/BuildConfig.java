package com.conviva.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.conviva.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "4.0.11.150 ";
  public static final String CI_JOB_ID = "150";

}
