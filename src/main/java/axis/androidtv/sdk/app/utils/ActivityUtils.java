package axis.androidtv.sdk.app.utils;

import android.app.Activity;
import android.content.Intent;

import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupActivity;

/**
 * Opens the app's top-level screens. Each of them starts as the root of a fresh task, so the
 * screens left behind are cleared.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void openStartupActivity(Activity activity) {
        startClearingTask(activity, new Intent(activity, StartupActivity.class));
    }

    public static void relaunchApp(Activity activity) {
        openStartupActivity(activity);
    }

    /**
     * Runs startup again, which then opens the player for the asset path.
     */
    public static void relaunchAppAndOpenPlayer(Activity activity, String assetPath) {
        Intent intent = new Intent(activity, StartupActivity.class);
        intent.putExtra(StartupActivity.EXTRA_PATH, assetPath);
        startClearingTask(activity, intent);
    }

    public static void openAppActivity(Activity activity) {
        startClearingTask(activity, new Intent(activity, WWEMainActivity.class));
    }

    public static void startNewMainActivityAndOpenPlayer(Activity activity, String assetPath) {
        startNewMainActivityAndOpenPlayer(activity, assetPath, false);
    }

    public static void startNewMainActivityAndOpenPlayer(Activity activity, String assetPath,
                                                         boolean startedByDeeplink) {
        Intent intent = new Intent(activity, WWEMainActivity.class);
        intent.putExtra(StartupActivity.EXTRA_PATH, assetPath);
        intent.putExtra(StartupActivity.EXTRA_STARTED_BY_DEEPLINK, startedByDeeplink);
        startClearingTask(activity, intent);
    }

    /**
     * @param pageKey key of the page route the main activity opens, e.g. "DeepLinkRegister"
     */
    public static void startNewMainActivityAndOpenPage(Activity activity, String pageKey) {
        Intent intent = new Intent(activity, WWEMainActivity.class);
        intent.putExtra(WWEMainActivity.EXTRA_DEEP_LINK_PAGE_KEY, pageKey);
        startClearingTask(activity, intent);
    }

    public static void openSearchActivity(Activity activity, String searchQuery) {
        Intent intent = new Intent(activity, WWEMainActivity.class);
        intent.putExtra(WWEMainActivity.EXTRA_SEARCH_QUERY, searchQuery);
        startClearingTask(activity, intent);
    }

    /**
     * @param clearTask true when sign-in is mandatory: the calling screens are closed, so
     *                  leaving sign-in leaves the app
     */
    public static void openSignInActivity(Activity activity, boolean clearTask) {
        if (clearTask) {
            startClearingTask(activity, new Intent(activity, LoginActivity.class));
        } else {
            LoginActivity.startActivity(activity);
        }
    }

    private static void startClearingTask(Activity activity, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
