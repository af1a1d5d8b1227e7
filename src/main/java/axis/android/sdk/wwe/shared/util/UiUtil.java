/*
 * Queries the device form and orientation, reads the real screen size, shows or hides the soft
 * keyboard, and clears the translucent status bar flag. Tablet detection is delegated to UiUtils,
 * a phone is any device that is not a tablet, and TV detection reads the UI mode type from
 * UiModeManager.
 */
package axis.android.sdk.wwe.shared.util;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import axis.android.sdk.uicomponents.UiUtils;

@SuppressWarnings({"deprecation", "WeakerAccess"})
public class UiUtil {
    // Flag value 0 is passed to the input method calls, so no extra flags are set.
    private static int DEFAULT_KEYBOARD_FLAG = 0;

    public static boolean isTablet(Context context) {
        return UiUtils.isTablet(context);
    }

    public static boolean isPhone(Context context) {
        // Every non-tablet counts as a phone, including a TV.
        return !isTablet(context);
    }

    public static boolean isTabletLandscape(Context context) {
        return isTablet(context) && isLandscape(context);
    }

    public static boolean isTabletPortrait(Context context) {
        return isTablet(context) && isPortrait(context);
    }

    public static boolean isPortrait(Context context) {
        // An undefined orientation makes both isPortrait and isLandscape return false.
        int orientation = getOrientation(context);
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape(Context context) {
        int orientation = getOrientation(context);
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static Point getRealScreenSize(final Activity activity) {
        Point realScreenSize = new Point();
        // getRealSize includes areas such as system bars, unlike the plain display size; the
        // deprecation warning is suppressed on the class.
        activity.getWindowManager().getDefaultDisplay().getRealSize(realScreenSize);
        return realScreenSize;
    }

    public static int getRealScreenHeight(final Activity activity) {
        return getRealScreenSize(activity).y;
    }

    public static boolean isTv(final Context context) {
        // The UI mode service is cast without a null check.
        return ((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType()
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isAndroidTv(final Context context) {
        return isTv(context);
    }

    // Fire TV detection is currently disabled
    public static boolean isFireTv(final Context context) {
        if (isTv(context)) {
            return false;
        }
        return false;
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // If the service is unavailable, the call does nothing.
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), DEFAULT_KEYBOARD_FLAG);
    }

    public static void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Focus is requested first so the input method targets this view.
        view.requestFocus();
        imm.showSoftInput(view, DEFAULT_KEYBOARD_FLAG);
    }

    public static void setStatusBarOpaque(Activity activity) {
        // Clearing FLAG_TRANSLUCENT_STATUS stops the window drawing behind a translucent status
        // bar.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
