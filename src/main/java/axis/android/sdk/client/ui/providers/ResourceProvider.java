/*
 * Wraps one injected context and passes each resource lookup (tablet check, integers, dimensions,
 * plain or formatted strings, plurals) to UiUtils helpers, so callers read resources without
 * holding a Context themselves.
 */
package axis.android.sdk.client.ui.providers;

import android.content.Context;

import axis.android.sdk.common.di.qualifiers.ForApplication;
import axis.android.sdk.uicomponents.UiUtils;

import javax.inject.Inject;

public class ResourceProvider {
    private final Context context;

    @Inject
    public ResourceProvider(@ForApplication Context appContext) {
        // Stores the application-level context rather than the one passed in, so the provider does
        // not keep an activity alive; getApplicationContext returns this stored context.
        this.context = appContext.getApplicationContext();
    }

    public boolean isTablet() {
        return UiUtils.isTablet(context);
    }

    public int getInteger(int intRes) {
        return UiUtils.getIntegerRes(context, intRes);
    }

    public float getDimen(int dimenRes) {
        return UiUtils.getDimensionRes(context, dimenRes);
    }

    public String getString(final int resId) {
        return UiUtils.getStringRes(context, resId);
    }
    public String getString(final int resId, final Object... formatArgs) {
        return UiUtils.getStringRes(context, resId, formatArgs);
    }

    public String getQuantityString(final int pluralsRes, final int quantity, final Object... formatArgs) {
        return UiUtils.getQuantityStringRes(context, pluralsRes, quantity, formatArgs);
    }

    public Context getApplicationContext() {
        return context;
    }
}
