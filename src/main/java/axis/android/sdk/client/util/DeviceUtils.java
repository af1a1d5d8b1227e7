package axis.android.sdk.client.util;

import android.content.Context;
import android.provider.Settings;

import axis.android.sdk.common.util.StringUtils;

public class DeviceUtils {

    private DeviceUtils() {
    }

    private static final String BLUETOOTH_NAME = "bluetooth_name";
    private static final String DEFAULT_DEVICE_NAME = "device-name-default";

    /**
     * Get the device name.
     *
     * @param context global application context
     * @return the device name
     */
    public static String getDeviceName(Context context) {
        String deviceName = Settings.Secure.getString(context.getContentResolver(),
                DeviceUtils.BLUETOOTH_NAME);

        // A missing or empty Bluetooth name falls back to a fixed placeholder, so callers never
        // get null or an empty name from this method.
        return StringUtils.isNullOrEmpty(deviceName)
                ? DEFAULT_DEVICE_NAME
                : deviceName;
    }

    /**
     * Get the device ID.
     *
     * @param context global application context
     * @return the device ID
     */
    public static String getDeviceID(Context context) {
        // Unlike getDeviceName, there is no fallback here, so the raw setting value is returned.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
