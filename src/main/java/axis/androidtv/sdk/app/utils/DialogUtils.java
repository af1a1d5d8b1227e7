package axis.androidtv.sdk.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;

/**
 * Shows the app's coded dialogs over the activity in front. Each code has a string array: its
 * title, its text, then one item per button. A listener gets the button's number, counting from
 * 1.
 * <ul>
 * <li>101 no network (2 opens the network settings)</li>
 * <li>102 exit the app (1 exits)</li>
 * <li>103 playback failed</li>
 * <li>104 subscription needed</li>
 * <li>105 parental rating can't be set</li>
 * <li>107 account update failed</li>
 * <li>108 an error whose message is given</li>
 * <li>109 delete a profile (1 deletes)</li>
 * </ul>
 */
public final class DialogUtils {

    public static final int CODE_NO_NETWORK = 101;

    private static final SparseIntArray DIALOGS = new SparseIntArray();

    static {
        DIALOGS.put(CODE_NO_NETWORK, R.array.dialog_code_101);
        DIALOGS.put(102, R.array.dialog_code_102);
        DIALOGS.put(103, R.array.dialog_code_103);
        DIALOGS.put(104, R.array.dialog_code_104);
        DIALOGS.put(105, R.array.dialog_code_105);
        DIALOGS.put(107, R.array.dialog_code_107);
        DIALOGS.put(108, R.array.dialog_code_108);
        DIALOGS.put(109, R.array.dialog_code_109);
    }

    private static WeakReference<Activity> topActivity;

    private static final Application.ActivityLifecycleCallbacks LIFECYCLE_CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // not needed
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // not needed
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // not needed
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    // not needed
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (topActivity != null && topActivity.get() == activity) {
                        topActivity = null;
                    }
                }
            };

    private DialogUtils() {
    }

    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return LIFECYCLE_CALLBACKS;
    }

    /**
     * The activity last created or resumed, or null when none is alive.
     */
    public static WeakReference<Activity> getTopActivity() {
        return topActivity;
    }

    public static boolean showDialogWithCode(int code) {
        return showDialogWithCode(code, null);
    }

    /**
     * @return false when the code has no dialog or no activity can show it
     */
    public static boolean showDialogWithCode(int code, Action1<Integer> listener) {
        FragmentActivity activity = getTopFragmentActivity();
        if (activity == null) {
            return false;
        }
        return show(activity, createDialogWithCode(activity, code, listener), code);
    }

    /**
     * Shows the code's dialog with the given message as its text.
     */
    public static boolean showDialogWithCodeAndMessage(int code, String message) {
        FragmentActivity activity = getTopFragmentActivity();
        if (activity == null) {
            return false;
        }
        return show(activity, createDialog(activity, code, message, null), code);
    }

    /**
     * @return the dialog, not yet shown, or null when the code has no dialog
     */
    public static CustomDialogFragment createDialogWithCode(Context context, int code,
                                                            Action1<Integer> listener) {
        return createDialog(context, code, null, listener);
    }

    /**
     * Shows the no-network dialog when the connection is lost, and closes it when it is back.
     */
    public static void connectStateChanged(boolean connected) {
        FragmentActivity activity = getTopFragmentActivity();
        if (activity == null) {
            return;
        }
        Fragment shown = activity.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(CODE_NO_NETWORK));
        if (connected) {
            if (shown instanceof CustomDialogFragment) {
                ((CustomDialogFragment) shown).dismissAllowingStateLoss();
            }
        } else if (shown == null) {
            showDialogWithCode(CODE_NO_NETWORK);
        }
    }

    /**
     * Shows a menu titled with the title and one button per option; the listener gets the
     * chosen option's text. The dialog is shown at once, so buttons can be added to it.
     */
    public static CustomDialogFragment showContextMenu(String title, List<String> options,
                                                       Action1<String> listener) {
        FragmentActivity activity = getTopFragmentActivity();
        if (activity == null) {
            return null;
        }
        List<PageEntry> entries = new ArrayList<>();
        entries.add(pageEntry(title, null));
        for (String option : options) {
            entries.add(pageEntry(option, null));
        }
        CustomDialogFragment dialog = CustomDialogFragment.newInstance(entries);
        dialog.setContextMenuListener(listener);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        dialog.showNow(fragmentManager, title);
        return dialog;
    }

    private static CustomDialogFragment createDialog(Context context, int code, String message,
                                                     Action1<Integer> listener) {
        int arrayId = DIALOGS.get(code);
        if (arrayId == 0) {
            return null;
        }
        String[] texts = context.getResources().getStringArray(arrayId);
        List<PageEntry> entries = new ArrayList<>();
        entries.add(pageEntry(texts[0], message != null ? message : texts[1]));
        for (int i = 2; i < texts.length; i++) {
            entries.add(pageEntry(texts[i], null));
        }
        CustomDialogFragment dialog = CustomDialogFragment.newInstance(entries);
        dialog.setListener(listener);
        return dialog;
    }

    private static boolean show(FragmentActivity activity, CustomDialogFragment dialog, int code) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (dialog == null || fragmentManager.isStateSaved()) {
            return false;
        }
        dialog.show(fragmentManager, String.valueOf(code));
        return true;
    }

    private static FragmentActivity getTopFragmentActivity() {
        Activity activity = topActivity != null ? topActivity.get() : null;
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            return (FragmentActivity) activity;
        }
        return null;
    }

    private static PageEntry pageEntry(String title, String text) {
        PageEntry pageEntry = new PageEntry();
        pageEntry.setTitle(title);
        pageEntry.setText(text);
        return pageEntry;
    }
}
