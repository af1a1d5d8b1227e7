/*
 * Maps the controller's remaining time to a progress value from 0 to 1 on each TimeAnimator frame.
 * The remaining time is clamped to duration first. When it reaches 0 and the controller is no
 * longer in progress, the animation stops, pushes 1 and calls the end listener.
 */
package axis.android.sdk.wwe.shared.ui.animation

import android.animation.TimeAnimator
import androidx.core.math.MathUtils

class CountdownAnimation(
    private val animationTarget: AnimationTarget,
    private val animationController: AnimationController,
    private val onEndListener: () -> Unit
) : TimeAnimator.TimeListener {

    private var previousRemainingTime: Long = -1L
    private val timeAnimator = TimeAnimator()
    var duration: Long = 0L

    init {
        timeAnimator.setTimeListener(this)
    }

    interface AnimationTarget {
        fun updateValue(value: Float)
    }

    interface AnimationController {
        val remainingTime: Long
        fun isInProgress(): Boolean
    }

    override fun onTimeUpdate(animation: TimeAnimator, totalTime: Long, deltaTime: Long) {
        val remainingTime =
            MathUtils.clamp(
                animationController.remainingTime,
                0,
                duration
            )
        if (remainingTime == 0L && !animationController.isInProgress()) {
            cancel()
            animationTarget.updateValue(1f)
            onEndListener()
            return
        }

        // Skips frames where the clamped time has not changed, so the target only sees real
        // changes.
        if (previousRemainingTime == remainingTime) {
            return
        }

        // For example, duration 10000 with 2500 remaining gives 0.75.
        val value = 1f - (remainingTime.toFloat() / duration)
        animationTarget.updateValue(value)
        previousRemainingTime = remainingTime
    }

    fun start() {
        // Cleared so the first frame after a restart always pushes a value.
        previousRemainingTime = -1L
        timeAnimator.start()
    }

    fun cancel() {
        timeAnimator.cancel()
    }

    fun isRunning(): Boolean {
        return timeAnimator.isRunning()
    }

    fun reset() {
        animationTarget.updateValue(0f)
    }
}
