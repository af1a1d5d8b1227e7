package com.amazon.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

/**
 * Stand-in for the Amazon Appstore DRM (Kiwi) licence check of the older app. There is no
 * licence server here, so the check always refuses: an activity that asks for it is finished,
 * and it is finished again whenever it comes back.
 */
public final class Kiwi {
    private Kiwi() {
    }

    /** Checks the licence of the app the activity belongs to; the answer is always no. */
    public static boolean isLicensed(Activity activity) {
        return false;
    }

    public static void onCreate(Activity activity, boolean checkLicense) {
        refuse(activity);
    }

    public static void onStart(Activity activity) {
        refuse(activity);
    }

    public static void onResume(Activity activity) {
        refuse(activity);
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    /** No result belongs to the licence check. */
    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** The check shows no dialog of its own. */
    public static Dialog onCreateDialog(Activity activity, int id) {
        return null;
    }

    private static void refuse(Activity activity) {
        if (!isLicensed(activity) && !activity.isFinishing())
            activity.finish();
    }
}
