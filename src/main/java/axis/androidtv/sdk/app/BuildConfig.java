package axis.androidtv.sdk.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meltavex.wwe_asb_app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pGoogle";
  public static final String FLAVOR_environment = "p";
  public static final String FLAVOR_platform = "google";
  public static final int VERSION_CODE = 400000095;
  public static final String VERSION_NAME = "50.4.0";
  public static final boolean ENVIRONMENT_SWITCHER_AVAILABLE = true;
  public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
  public static final boolean FORCE_SIGN_IN = false;
  public static final boolean IS_REFERENCE = false;
  public static final String ANALYTICS_URL = "https://analytics.example/api/";
  public static final String API_CDN_PREFIX = "cdn";
  public static final String API_DEFAULT_ENVIRONMENT = "prod";
  public static final String API_DOMAIN = "streaming.example/api/";
  public static final String API_PROTOCOL = "https://";
  public static final String APP_SCHEME = "wwe";
  public static final String BASE_URL = "https://cdn.watch.example/api";
  public static final String BASE_URL_CDN = "https://cdn.watch.example/api";
  public static final String CHANNEL_HOST = "channel";
  public static final String DISCOVER_URL = "https://discover.example/";
  public static final String DOMAIN = "streaming.example";
  public static final String PASSWORD_RECOVERY_URL = "https://account.example/password";
  public static final String SEARCH_PROVIDER = "com.meltavex.wwe_asb_app";
  public static final String WATCH_NEXT_HOST = "watchnext";
}
