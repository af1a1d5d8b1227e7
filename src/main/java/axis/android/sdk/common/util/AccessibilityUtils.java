/*
 * Reports whether touch exploration is enabled, which isTalkBackOn treats as TalkBack being on.
 */
package axis.android.sdk.common.util;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import axis.android.sdk.common.log.AxisLogger;

public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    public static boolean isTalkBackOn(final Context context) {
        try {
            AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            return manager != null && manager.isTouchExplorationEnabled();
        } catch (ClassCastException e) {
            // A service object of the wrong type is logged and counted as off, as is a null
            // manager.
            AxisLogger.instance().e("System services is not an instance of AccessibilityManager");
            return false;
        }
    }
}
