package axis.android.sdk.common.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Patterns;

import axis.android.sdk.common.log.AxisLogger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.UUID;

/**
 * Class provides assistance for device, network and app related queries
 */

public final class ControlAssistance {
    private static final String TAG = "ControlAssistance";

    /**
     * 1024 × 1024 bytes, so 1,048,576 bytes make one MB.
     */
    private static final long ONE_MB_IN_BYTES = 1_048_576L;

    private ControlAssistance() {
        // No instances
    }

    public static boolean isValidUrl(String url) {
        // The whole string must match the pattern, not just a substring of it.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Check either network connectivity is present or not
     *
     * @return true networkInfo is not null and connected, false otherwise
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is unavailable or no network is active, so the method returns
        // false in both cases.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Generate random unique id using random UUID
     *
     * @return generated random uuid
     */
    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * @return user http agent
     */
    public static String getUserAgent() {
        // May be null when the system property is not set.
        return System.getProperty("http.agent");
    }

    public static String getDeviceLanguage() {
        // The language of the default locale at call time, for example "en"; region and script are
        // not included.
        return Locale.getDefault().getLanguage();
    }

    /**
     * Fetch value from app meta data with the given metaDataKey, if not found will return null
     *
     * @param metaDataKey meta data key to be queried
     * @return meta data value
     */
    public static Object getAppMetaData(String metaDataKey, Application application) {
        // Stays null when the package lookup fails, when the app has no meta-data bundle, or when
        // the key is absent.
        Object value = null;
        try {
            String packageName = application.getPackageName();
            Bundle metaData = application.getApplicationContext().getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                    .metaData;
            value = metaData != null ? metaData.get(metaDataKey) : null;
        } catch (PackageManager.NameNotFoundException e) {
            AxisLogger.instance().e(TAG, "Package Name not found", e);
        }
        return value;
    }

    /**
     * Fetch value from app meta data with the given metaDataKey, if not found will return null
     *
     * @param metaDataKey meta data key to be queried
     * @return meta data value in string format
     */
    public static String getAppMetaDataString(String metaDataKey, Application application) {
        try {
            Object value = getAppMetaData(metaDataKey, application);
            return value != null ? value.toString() : null;
        } catch (Exception e) {
            AxisLogger.instance().e(e.getMessage());
            return null;
        }
    }

    /**
     * Fetch value from app meta data with the given metaDataKey, returns false, if error occur
     *
     * @param metaDataKey meta data key to be queried
     * @return meta data value in boolean format
     */
    public static Boolean getAppMetaDataBoolean(String metaDataKey, Application application) {
        try {
            Object value = getAppMetaData(metaDataKey, application);
            // A value of any other type throws ClassCastException, which is caught below, so the
            // result is false.
            return value != null ? (Boolean) value : false;
        } catch (Exception e) {
            AxisLogger.instance().e(e.getMessage());
            return false;
        }
    }

    /**
     * Fetch value from app meta data with the given metaDataKey, if not found will return null
     *
     * @param metaDataKey meta data key to be queried
     * @return meta data value in integer format
     */
    public static Integer getAppMetaDataInt(String metaDataKey, Application application) {
        try {
            Object value = getAppMetaData(metaDataKey, application);
            // A non-Integer value, for example a float, fails the cast and gives null.
            return value != null ? (Integer) value : null;
        } catch (Exception e) {
            AxisLogger.instance().e(e.getMessage());
            return null;
        }
    }

    /**
     * Returns enumeration value of string for provided enumeration class
     * Return null if class or str parameter is null
     *
     * @param enumeration Type of enumeration class
     * @param str         Value of enumeration in string
     * @param <T>         Generic enum
     * @return Enum<T>
     * @throws IllegalArgumentException when the specified enumeration class has no constant with the specified name,
     *                                  or the specified class object does not represent an enum type
     */
    public static <T extends Enum<T>> T getEnumFromString(Class<T> enumeration, String str) throws IllegalArgumentException {
        // The name is trimmed but the match is case-sensitive: " RED " finds RED, while "red"
        // throws IllegalArgumentException.
        return (enumeration == null || str == null) ? null : Enum.valueOf(enumeration, str.trim());
    }

    /**
     * Get total space available in the internal storage
     *
     * @return internal storage space in MB
     */
    public static float getInternalStorageSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // Float arithmetic avoids long overflow. For example, 1,000,000 blocks × 4096 bytes =
        // 4,096,000,000 bytes / 1,048,576 ≈ 3906.25 MB. Float keeps only about 7 significant
        // digits.
        return (float) stat.getBlockCountLong() * (float) stat.getBlockSizeLong() / (float) ONE_MB_IN_BYTES;
    }

    /**
     * Get total space used for the internal storage
     *
     * @return used internal storage space in MB
     */
    public static float getInternalUsedSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        float totalSpaceInMM = (float) stat.getBlockCountLong() * (float) stat.getBlockSizeLong() / (float) ONE_MB_IN_BYTES;
        // Available blocks exclude those reserved for the system, so reserved space counts as used
        // in the difference.
        float availableSpaceInMM = (float) stat.getAvailableBlocksLong() * (float) stat.getBlockSizeLong() / (float) ONE_MB_IN_BYTES;
        return totalSpaceInMM - availableSpaceInMM;
    }

    /**
     * Get available memory of the device
     *
     * @param context context which is needed to get the ActivityManager
     * @return available memory in MB
     */
    public static float getAppSpace(Context context) {
        // Reports free system RAM, not the app heap. If the service is null, MemoryInfo keeps its
        // zero fields and the result is 0.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return (float) memoryInfo.availMem / (float) ONE_MB_IN_BYTES;
    }

    /**
     * Get file extension from Uri path
     *
     * @param uriPath string path
     * @return file extension
     */
    public static String getFileExtensionFromUrl(String uriPath) {
        URL url = null;
        try {
            // A malformed URL is logged and the method returns null.
            url = new URL(uriPath);
        } catch (MalformedURLException e) {
            AxisLogger.instance().e("Request URL is not properly defined", e);
        }
        if (url != null) {
            String file = url.getPath();
            int lastDotIndex = file.lastIndexOf('.');
            int lastPathSeparatorIndex = file.lastIndexOf('/');
            // getPath leaves out the query string. "/v/clip.mp4" gives "mp4". When the last slash
            // follows the last dot, as in "/v/clip", an empty string is returned.
            return file.substring(lastPathSeparatorIndex > lastDotIndex ? file.length() : lastDotIndex + 1);
        }
        return null;
    }
}
