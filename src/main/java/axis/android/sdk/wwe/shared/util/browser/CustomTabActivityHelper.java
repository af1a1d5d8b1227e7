package axis.android.sdk.wwe.shared.util.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens a URL in a Custom Tab when a browser on the device supports them.
 */
public final class CustomTabActivityHelper {

    private CustomTabActivityHelper() {
    }

    /**
     * Returns false, opening nothing, when no installed browser provides Custom Tabs.
     */
    public static boolean openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            return false;
        }
        customTabsIntent.intent.setPackage(packageName);
        try {
            customTabsIntent.launchUrl(activity, uri);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
