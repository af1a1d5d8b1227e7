/*
 * Takes the Application from a context and, on API level 14 and above, creates a b_2 holder. a()
 * wraps the listener in a c callback, registers it with the Application, and records it in the
 * holder's set.
 */
package io.fabric.sdk.android;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public final class a_2 {
    private final Application b;
    public b_2 a;

    public a_2(Context context) {
        // Casts the application context to Application, so a context whose application context is
        // not an Application throws here.
        this.b = (Application) context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 14) {
            this.a = new b_2(this.b);
        }
    }

    // returns true when the callbacks were registered with the application
    public final boolean a(d listener) {
        // Stays false below API level 14, because field a is never set there.
        boolean registered = false;
        if (this.a != null) {
            b_2 lifecycleCallbackHolder = this.a;
            if (lifecycleCallbackHolder.b != null) {
                c activityCallback = new c(lifecycleCallbackHolder, listener);
                lifecycleCallbackHolder.b.registerActivityLifecycleCallbacks(activityCallback);
                lifecycleCallbackHolder.a.add(activityCallback);
                registered = true;
            }
        }
        return registered;
    }
}
