package axis.android.sdk.common.util;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Method to hold utility easier access for Fragments
 */
public class FragmentUtils {
    /**
     * Returned only when the fragment has no arguments bundle. A bundle without the key gives
     * Bundle.getInt's own 0.
     */
    public static final int ARGUMENT_DEFAULT_INT = -1;
    /**
     * As with ints, a bundle missing the key still gives 0 from Bundle.getLong.
     */
    public static final long ARGUMENT_DEFAULT_LONG = 0L;

    private FragmentUtils() {
        // no instance for utils
    }

    /**
     * Get parcelable argument
     *
     * @param fragment    fragment to get the parcelable argument from
     * @param argumentKey key to fetch the argument with
     * @return parcelable if exist, otherwise will return null
     */
    public static Parcelable getParcelableArg(Fragment fragment, String argumentKey) {
        Bundle arguments = fragment.getArguments();
        // Null when there are no arguments or when the key has no Parcelable value.
        return arguments != null ? arguments.getParcelable(argumentKey) : null;
    }

    /**
     * Get int argument
     *
     * @param fragment    fragment to get the int argument from
     * @param argumentKey key to fetch the argument with
     * @return int if exist, otherwise will return default value
     */
    public static int getIntArg(Fragment fragment, String argumentKey) {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getInt(argumentKey) : ARGUMENT_DEFAULT_INT;
    }

    /**
     * Get long argument
     *
     * @param fragment    fragment to get the long argument from
     * @param argumentKey key to fetch the argument with
     * @return long if exist, otherwise will return default value
     */
    public static long getLongArg(Fragment fragment, String argumentKey) {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getLong(argumentKey) : ARGUMENT_DEFAULT_LONG;
    }

    /**
     * Get string argument
     *
     * @param fragment    fragment to get the string argument from
     * @param argumentKey key to fetch the argument with
     * @return string value of the argument if exist, otherwise will return null
     */
    public static String getStringArg(Fragment fragment, String argumentKey) {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString(argumentKey) : null;
    }

    /**
     * Get boolean argument
     *
     * @param fragment     fragment to get the boolean argument from
     * @param argumentKey  key to fetch the argument with
     * @param defaultValue default value to return
     * @return boolean value if argument not found, will return the default value
     */
    public static boolean getBooleanArg(Fragment fragment, String argumentKey, boolean defaultValue) {
        Bundle arguments = fragment.getArguments();
        // The caller's default applies both when there is no bundle and when the key is missing.
        return arguments != null ? arguments.getBoolean(argumentKey, defaultValue) : defaultValue;
    }

    /**
     * Get string list argument
     *
     * @param fragment    fragment to get the string array list argument from
     * @param argumentKey key to fetch the argument with
     * @return string array list value if exist, otherwise will return null
     */
    public static List<String> getStringListArg(Fragment fragment, String argumentKey) {
        Bundle arguments = fragment.getArguments();
        // Null when there are no arguments or when no list is stored under the key.
        return arguments != null ? arguments.getStringArrayList(argumentKey) : null;
    }
}
