package android.support.v4.content;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the old support library's external-files lookup (ProGuard name d, API 8+).
 */
public final class d {
    private d() {
    }

    public static File a(Context context, String type) {
        return context.getExternalFilesDir(type);
    }
}
