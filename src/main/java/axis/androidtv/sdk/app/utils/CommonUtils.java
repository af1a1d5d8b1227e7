package axis.androidtv.sdk.app.utils;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.ServiceError;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Small helpers shared by the TV screens: delays on the main thread, simulated key presses, the
 * soft keyboard, titles and error texts.
 */
public final class CommonUtils {

    private static final int FOCUS_EVENT_DELAY_MS = 500;
    private static final int SIMULATE_ACTION_DELAY_MS = 300;

    private CommonUtils() {
    }

    /**
     * Completes on the main thread after the given number of milliseconds.
     */
    public static Completable createDelayCompletable(int delayMs) {
        return Completable.timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Completes on the main thread once a focus has rested long enough to count as an event.
     */
    public static Completable createFocusEventCompletable() {
        return createDelayCompletable(FOCUS_EVENT_DELAY_MS);
    }

    /**
     * Sends a key press to the focused window, as if the user pressed it on the remote. Key
     * events can't be injected from the main thread, so it runs on a worker.
     *
     * @param delayed wait a moment first, so that views made focusable just now are laid out
     */
    public static void simulateAction(int keyCode, boolean delayed) {
        Completable.timer(delayed ? SIMULATE_ACTION_DELAY_MS : 0, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(() -> new Instrumentation().sendKeyDownUpSync(keyCode),
                        throwable -> AxisLogger.instance().e("Simulated key press failed", throwable));
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View focused = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
            if (focused == null || !imm.showSoftInput(focused, InputMethodManager.SHOW_FORCED)) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }

    /**
     * The episode's own name, else the item's title; null for no item.
     */
    public static String getEpisodeTitle(ItemSummary item) {
        if (item == null) {
            return null;
        }
        String episodeName = item.getEpisodeName();
        return episodeName == null || episodeName.isEmpty() ? item.getTitle() : episodeName;
    }

    /**
     * The service's message when the error came from the API, else the throwable's own message.
     */
    public static String getErrorMessage(Throwable throwable) {
        ServiceError serviceError = NetworkUtils.getServiceError(throwable);
        if (serviceError != null && serviceError.getMessage() != null) {
            return serviceError.getMessage();
        }
        return throwable == null ? null : throwable.getMessage();
    }

    /**
     * Adds to pinClassifications the code of every classification at or above the level of the
     * minimum rating that needs a PIN (given by its code). Nothing is added without that rating.
     */
    public static void getPinClassificationList(Map<String, Classification> classificationMap,
                                                String minRatingPlaybackGuard,
                                                List<String> pinClassifications) {
        if (classificationMap == null || minRatingPlaybackGuard == null) {
            return;
        }
        Classification guard = classificationMap.get(minRatingPlaybackGuard);
        if (guard == null || guard.getLevel() == null) {
            return;
        }
        for (Classification classification : classificationMap.values()) {
            if (classification.getLevel() != null && classification.getLevel() >= guard.getLevel()) {
                pinClassifications.add(classification.getCode());
            }
        }
    }
}
