/*
 * A launcher entry for a resolved activity that always returns the same main-activity intent,
 * built from the resolved package and class name, and that reports no banner.
 */
package axis.androidtv.sdk.app.launcher.apps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public class SettingsLaunchItem extends LaunchItem {

    private final Intent settingsIntent;


    public SettingsLaunchItem(Context context, ResolveInfo resolveInfo, long orderPriority) {
        super(context, resolveInfo, orderPriority);
        settingsIntent = Intent.makeMainActivity(
                new ComponentName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name)
        );

        // NEW_TASK together with CLEAR_TASK starts the activity in a fresh task and clears any
        // existing task for it before it opens.
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public Intent getIntent() {
        return settingsIntent;
    }

    @Override
    public Drawable getBanner() {
        return null;
    }
}
