/*
 * Answers device and build questions by comparing fixed strings with BuildConfig flavour and
 * build-type values, and with Build.MANUFACTURER and Build.MODEL. Device ID and name are delegated
 * to the client SDK's DeviceUtils.
 */
package axis.androidtv.sdk.app.utils;

import android.content.Context;
import android.os.Build;

import axis.androidtv.sdk.app.BuildConfig;

/**
 * Device and build facts. The build facts come from the build flavour: environment "p" is
 * production, "q" is QA; platform "otl" is the Android TV operator-tier launcher build.
 */
public final class DeviceUtils {

    private static final String PLATFORM_OTL = "otl";
    private static final String ENVIRONMENT_PROD = "p";
    private static final String ENVIRONMENT_QA = "q";
    private static final String BUILD_TYPE_RELEASE = "release";
    private static final String MANUFACTURER_AMAZON = "Amazon";
    private static final String FIRE_TV_MODEL_PREFIX = "AFT";

    private DeviceUtils() {
    }

    /**
     * Each check calls equals on the constant, so a null BuildConfig value gives false instead of
     * throwing.
     */
    public static boolean isAndroidTvOtl() {
        return PLATFORM_OTL.equals(BuildConfig.FLAVOR_platform);
    }

    public static boolean isFireTv() {
        // The manufacturer is matched ignoring case, but the model prefix is case-sensitive:
        // "Amazon" with "AFTX" passes, while "amazon" with "aftx" does not.
        return MANUFACTURER_AMAZON.equalsIgnoreCase(Build.MANUFACTURER)
                && Build.MODEL != null && Build.MODEL.startsWith(FIRE_TV_MODEL_PREFIX);
    }

    /**
     * isQaBuild and isProdBuild are both false when the environment flavour is neither value.
     */
    public static boolean isQaBuild() {
        return ENVIRONMENT_QA.equals(BuildConfig.FLAVOR_environment);
    }

    public static boolean isProdBuild() {
        return ENVIRONMENT_PROD.equals(BuildConfig.FLAVOR_environment);
    }

    public static boolean isReleaseBuild() {
        return BUILD_TYPE_RELEASE.equals(BuildConfig.BUILD_TYPE);
    }

    public static String getDeviceId(Context context) {
        // Written fully qualified because this class shares that simple name.
        return axis.android.sdk.client.util.DeviceUtils.getDeviceID(context);
    }

    public static String getDeviceName(Context context) {
        return axis.android.sdk.client.util.DeviceUtils.getDeviceName(context);
    }
}
