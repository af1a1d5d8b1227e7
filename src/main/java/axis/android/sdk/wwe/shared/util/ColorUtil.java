/*
 * Static wrapper that resolves a color resource id to a color int through ContextCompat; the
 * throwing constructor forbids instances.
 */
package axis.android.sdk.wwe.shared.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public final class ColorUtil {

    private ColorUtil() {
        throw new IllegalStateException("No instances");
    }

    public static int getColor(Context context, @ColorRes int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
