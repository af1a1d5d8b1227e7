/*
 * Shared constants for the network layer: URL schemes and the CDN prefix, device type keys, a date
 * format, and timeout and cache settings. It also holds a CSV query parameter built from the
 * featured flag enum. The static block fills featuredFlags once at class load with the LDP and IDP
 * codes only, leaving ALL out.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.service.CollectionFormats;

import java.util.Arrays;

/**
 * Axis Network API constants.
 */
public final class ApiConstants {

    private ApiConstants() {
    }

    /*
     * URL SCHEMES AND PREFIX
     **/
    public static final String URL_PROTOCOL_HTTPS = "https://";
    public static final String URL_PROTOCOL_HTTP = "http://";

    public static final String API_CDN_PREFIX = "cdn";

    /*
     * DEVICE TYPES
     **/
    public static final String KEY_DEVICE_TYPE_TV = "tv_android";
    public static final String KEY_DEVICE_TYPE_ANDROID_TV_OTL = "tv_android_ot";
    public static final String KEY_DEVICE_TYPE_FIRE_TV = "tv_fire";
    public static final String KEY_DEVICE_TYPE_TABLET = "tablet_android";
    public static final String KEY_DEVICE_TYPE_MOBILE = "phone_android";

    /*
     * DEFAULT DATE FORMAT
     **/
    public static final String DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ";

    /*
     * Featured flags
     **/
    public enum FeaturedFlags {
        LDP("ldp"),
        IDP("idp"),
        ALL("all");

        private final String value;

        private FeaturedFlags(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // With the three constants defined here the value is never null, so LDP gives "ldp";
            // String.valueOf would print "null" rather than throw if it were.
            return String.valueOf(value);
        }
    }

    public static final CollectionFormats.CSVParams featuredFlags = new CollectionFormats.CSVParams();

    static {
        // Only LDP and IDP go into the shared parameter; the ALL flag is never added here.
        featuredFlags.setParams(
                Arrays.asList(FeaturedFlags.LDP.toString(), FeaturedFlags.IDP.toString()));
    }

    /**
     * These are milliseconds, because AxisHttpClient applies them with TimeUnit.MILLISECONDS: 6 s
     * to connect, 10 s to read and to write.
     */
    public static final int DEFAULT_CONNECT_TIMEOUT = 6000;
    public static final int DEFAULT_READ_TIMEOUT = 10000;
    public static final int DEFAULT_WRITE_TIMEOUT = 10000;

    /**
     * Megabytes, which AxisHttpClient multiplies by 1024 * 1024, so 10 becomes 10,485,760 bytes.
     */
    public static final int CACHE_SIZE = 10;
    public static final String CACHE_CONTROL = "Cache-Control";
    /**
     * AxisHttpClient reads the max age in minutes (4) and the max stale in days (1).
     */
    public static final int CACHE_MAX_AGE = 4;
    public static final int CACHE_MAX_STALE = 1;
    public static final boolean CACHE_ENABLED = true;
}
