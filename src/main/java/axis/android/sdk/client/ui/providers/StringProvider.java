/*
 * Resolves string resources, plain or formatted with arguments, straight through the injected
 * Context, which is stored as given rather than swapped for the application context.
 */
package axis.android.sdk.client.ui.providers;

import android.content.Context;

import javax.inject.Inject;

public class StringProvider {
    private final Context context;

    @Inject
    public StringProvider(final Context context) {
        this.context = context;
    }

    public String getString(final int resId) {
        return context.getString(resId);
    }

    public String getString(final int resId, final Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
}
