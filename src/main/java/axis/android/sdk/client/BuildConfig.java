package axis.android.sdk.client;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "axis.android.sdk.client";
  public static final String BUILD_TYPE = "release";
  public static final boolean ANALYTICS_TRACKING_ENABLED = true;
  public static final boolean DEVICE_MANAGEMENT_ENABLED = false;
  public static final boolean USER_ID_DISPLAYED = true;
  public static final boolean AXIS_ANALYTICS_TESTING_ENABLED = false;
}
