/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default body, so an
 * implementer overrides only the callbacks it needs.
 */
package axis.android.sdk.wwe.shared.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Being an interface, an implementer can still extend a class of its own.
 */
interface SimpleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
}
