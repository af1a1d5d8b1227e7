package axis.androidtv.sdk.app.launcher.apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * An app or settings entry of the launcher's apps row, resolved from the package manager, in the
 * order given by its priority.
 */
public abstract class LaunchItem {

    protected final Context context;
    protected final ResolveInfo resolveInfo;
    protected final long orderPriority;

    protected LaunchItem(Context context, ResolveInfo resolveInfo, long orderPriority) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.orderPriority = orderPriority;
    }

    /**
     * The intent that starts the item.
     */
    public abstract Intent getIntent();

    /**
     * The TV banner of the item, or null when it has none.
     */
    public abstract Drawable getBanner();
}
