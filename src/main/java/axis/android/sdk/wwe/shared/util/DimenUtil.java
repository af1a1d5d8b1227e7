/*
 * Static helper that turns a dimension resource id into whole pixels through the context's
 * resources; instantiation throws.
 */
package axis.android.sdk.wwe.shared.util;

import android.content.Context;

import androidx.annotation.DimenRes;

public final class DimenUtil {

    private DimenUtil() {
        throw new IllegalStateException("No instances");
    }

    public static int getPixelSize(Context context, @DimenRes int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }
}
