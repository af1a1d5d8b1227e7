package axis.androidtv.sdk.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

import axis.android.sdk.common.objects.functional.Action;

/**
 * View animations of the TV screens: bars that drop in from the top or fold away, and layouts
 * that shift when the navigation bar shows or hides.
 */
public final class AnimationUtils {

    private static final long DURATION_MS = 300;
    private static final float MOVE_DISTANCE_PX = 100f;
    private static final Map<View, Float> MOVE_TARGETS = new WeakHashMap<>();

    private AnimationUtils() {
    }

    /**
     * Shows the view and grows its height from 0 to the given height.
     *
     * @param onEnd called when the animation ends; may be null
     */
    public static void dropView(View view, int height, Action onEnd) {
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, height, onEnd);
    }

    /**
     * Folds the view's height to 0 and then hides it, restoring its layout height.
     *
     * @param onEnd called when the animation ends; may be null
     */
    public static void closeView(View view, Action onEnd) {
        int height = view.getHeight();
        int layoutHeight = view.getLayoutParams() != null ? view.getLayoutParams().height
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        animateHeight(view, height, 0, () -> {
            view.setVisibility(View.GONE);
            view.getLayoutParams().height = layoutHeight;
            if (onEnd != null) {
                onEnd.call();
            }
        });
    }

    public static void moveUp(View view) {
        moveBy(view, -MOVE_DISTANCE_PX);
    }

    public static void moveDown(View view) {
        moveBy(view, MOVE_DISTANCE_PX);
    }

    private static void moveBy(View view, float delta) {
        Float pending = MOVE_TARGETS.get(view);
        float target = (pending != null ? pending : view.getTranslationY()) + delta;
        MOVE_TARGETS.put(view, target);
        view.animate().translationY(target).setDuration(DURATION_MS)
                .withEndAction(() -> MOVE_TARGETS.remove(view)).start();
    }

    private static void animateHeight(View view, int from, int to, Action onEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.call();
                }
            }
        });
        animator.start();
    }
}
