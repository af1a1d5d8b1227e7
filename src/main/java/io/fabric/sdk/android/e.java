/*
 * Implements s as a level-gated logger that writes through android.util.Log. The no-argument
 * constructor sets the threshold to 3 (DEBUG), the byte constructor sets it to 4 (INFO), and its
 * argument is ignored.
 */
package io.fabric.sdk.android;

import android.util.Log;

public final class e implements s {
    private int a;

    public e() {
        this.a = 3;
    }

    public e(byte b) {
        this.a = 4;
    }

    @Override
    public final boolean a(int level) {
        // A level is enabled when it is at or above the threshold; level 4 passes for both
        // constructors.
        return this.a <= level;
    }

    @Override
    public final void a(String tag, String msg) {
        if (a(4)) {
            // Prints at priority 4 (INFO).
            Log.println(4, tag, msg);
        }
    }
}
