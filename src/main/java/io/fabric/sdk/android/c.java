/*
 * Forwards activity lifecycle events to listener a: created, started, resumed, paused and stopped
 * each call a different one of its methods a through e with the activity. Save-instance-state and
 * destroyed events are ignored, and field b keeps the b_2 holder whose set records this callback.
 */
package io.fabric.sdk.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class c implements Application.ActivityLifecycleCallbacks {
    final b_2 b;
    final d a;

    c(b_2 holder, d listener) {
        this.b = holder;
        this.a = listener;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The saved-state Bundle is not passed on; only the activity is forwarded.
        this.a.a(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.a.b(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.a.c(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.a.d(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.a.e(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
