package axis.android.sdk.uicomponents.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import axis.android.sdk.uicomponents.widget.CircularCountdown;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * An animation that shrinks the angle of a circular countdown like a clock.
 * </p>
 */
public class CircularCountdownAnimation extends Animation {

    /**
     * One tick per second, matching the seconds-to-milliseconds durations used in showCountdown.
     */
    private static final int COUNTDOWN_INTERVAL = 1000;

    private CountdownCompletedListener countdownCompletedListener;
    private CircularCountdown circle;
    private TextView countdownTimer;
    private int totalCountdown;
    private int currentCountdown;
    private float startAngle;
    /**
     * Bound to the main looper because each tick updates a TextView.
     */
    private Handler countdownHandler = new Handler(Looper.getMainLooper());

    /**
     * <p>
     * Creates a CircularCountdownAnimation.
     * </p>
     *
     * @param countdownCompletedListener notified when the countdown reaches zero.
     * @param circle           a instance of an {@link CircularCountdown}
     * @param countdownTimer   a instance of an {@link TextView} to show the countdown value.
     * @param totalCountdown   the total value the countdown has.
     */
    public CircularCountdownAnimation(CountdownCompletedListener countdownCompletedListener,
                                      CircularCountdown circle, TextView countdownTimer, int totalCountdown) {
        this.circle = circle;
        this.totalCountdown = totalCountdown;
        this.countdownTimer = countdownTimer;
        this.countdownCompletedListener = countdownCompletedListener;
        this.currentCountdown = totalCountdown;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Sweeps from startAngle down to 0 over the duration. With startAngle 360, the halfway
        // point draws 180 degrees.
        float degrees = startAngle * (1.0f - interpolatedTime);
        circle.setAngle(degrees);
        circle.requestLayout();
    }

    public void clearAnimation() {
        // Pending ticks are removed even when the animation never started.
        countdownHandler.removeCallbacksAndMessages(null);
        if (hasStarted()) {
            circle.clearAnimation();
            cancel();
        }
    }

    public void resetCountdown() {
        clearAnimation();
        currentCountdown = totalCountdown;
        countdownHandler.removeCallbacksAndMessages(null);
        // Leaves an empty circle until showCountdown runs again.
        circle.setAngle(0);
        countdownTimer.setText(String.valueOf(currentCountdown));

    }

    public void showCountdown() {
        clearAnimation();
        circle.setVisibility(View.VISIBLE);
        countdownTimer.setVisibility(View.VISIBLE);

        if (currentCountdown < totalCountdown) {
            // Resumes in proportion to the time left. For example, 6 of 10 seconds gives a
            // 216-degree arc over 6000ms.
            startAngle = (float) (currentCountdown / (double) totalCountdown) * 360;
            setDuration(TimeUnit.SECONDS.toMillis(currentCountdown));
        } else {
            startAngle = 360;
            setDuration(TimeUnit.SECONDS.toMillis(totalCountdown));
        }

        circle.startAnimation(this);
        countdownTimer.setText(String.valueOf(currentCountdown));
        // The current value shows immediately, and the first decrement follows one second later.
        countdownHandler.postDelayed(this::countdown, COUNTDOWN_INTERVAL);
    }


    private void countdown() {
        // Pre-decrement, so the text shows the new value. Completion is detected once the
        // value reaches 0 or goes below it.
        countdownTimer.setText(String.valueOf(--currentCountdown));
        if (currentCountdown <= 0) {
            countdownCompletedListener.onCountdownCompleted();
        } else {
            // Clears any other queued tick so that only one chain of ticks runs.
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler.postDelayed(this::countdown, COUNTDOWN_INTERVAL);
        }
    }

    public interface CountdownCompletedListener {
        void onCountdownCompleted();
    }

}
