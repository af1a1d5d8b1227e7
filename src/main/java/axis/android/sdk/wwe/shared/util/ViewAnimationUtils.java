package axis.android.sdk.wwe.shared.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import axis.android.sdk.wwe.shared.R;

/** Android animation utilities class */
public class ViewAnimationUtils {

    /**
     * Fade in view if it is not visible.
     * @param view View to fade in
     */
    public static void fadeInView(final View view) {
        int shortAnimationDuration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        // A view that is already visible is not faded in from 0 again; only its alpha is brought
        // back to 1 below.
        if (view.getVisibility() == View.INVISIBLE || view.getVisibility() == View.GONE) {
            // Alpha is set to 0 before the view becomes visible, so it does not flash at full
            // opacity for a frame.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        // The view's animator is shared, so this first clears any hide listener left by
        // fadeOutView. Otherwise that listener could hide the view when this fade ends, or when
        // it cancels a fade-out that is still running.
        view.animate().setListener(null).alpha(1f).setDuration(shortAnimationDuration);
    }

    /**
    * Fade out view if it is visible to target visibility.
    * @param view View to fade out
    * @param visibility target visibility
    */
    public static void fadeOutView(final View view, final int visibility) {
        // A VISIBLE target, or a view that is not currently visible, is a no-op.
        if (view.getVisibility() == View.VISIBLE && (visibility == View.INVISIBLE || visibility == View.GONE)) {
            int shortAnimationDuration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);

            view.animate()
                    .alpha(0f)
                    .setDuration(shortAnimationDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Alpha is reset to 1 once the view is hidden, so a later plain
                            // setVisibility(VISIBLE) shows it opaque.
                            view.setAlpha(1);
                            view.setVisibility(visibility);
                            // The listener is detached so that later animations on this view do
                            // not hide it again.
                            view.animate().setListener(null);
                        }
                    });
        }
    }

    /**
     * Slide out view to the left if it is visible, to match specified target visibility.
     * @param view View to slide out
     * @param visibility target visibility
     */
    public static void slideOutLeftView(final View view, final int visibility) {
        if (view.getVisibility() == View.VISIBLE && (visibility == View.INVISIBLE || visibility == View.GONE)) {
            Animation animation = view.getAnimation();
            // Returns while any view animation is running, so repeated calls do not restart the
            // slide.
            if (animation != null && animation.hasStarted() && !animation.hasEnded()) {
                return;
            }
            final Animation slideOutLeftAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_out_left);
            slideOutLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Visibility changes only at the end. The view stays VISIBLE while it slides.
                    view.setVisibility(visibility);
                    slideOutLeftAnimation.setAnimationListener(null);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(slideOutLeftAnimation);
        }
    }
}
