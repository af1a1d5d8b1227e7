package android.support.v4.content;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the old support library's external-files lookup (ProGuard name g, API 19+).
 */
public final class g {
    private g() {
    }

    public static File[] a(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }
}
