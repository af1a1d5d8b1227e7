/*
 * Runs at most one countdown animation at a time. The countdown's remaining time is the player's
 * duration minus its current position, and it counts as in progress while the playback state is
 * neither ended nor idle. playerDataProvider must be assigned before startCountdown, because the
 * controller reads it on every query.
 */
package axis.android.sdk.wwe.shared.ui.player.animation

import axis.android.sdk.wwe.shared.ui.animation.CountdownAnimation
import com.google.android.exoplayer2.ExoPlayer

class ChainPlayAnimationHelper {
    lateinit var playerDataProvider: PlayerDataProvider
    private var animation: CountdownAnimation? = null

    private val animationController = object : CountdownAnimation.AnimationController {
        // Example: a duration of 60000 and a position of 45000 leave 15000 ms.
        override val remainingTime get() = playerDataProvider.duration - playerDataProvider.currentPosition

        override fun isInProgress() = with(playerDataProvider.playbackState) {
            this != ExoPlayer.STATE_ENDED && this != ExoPlayer.STATE_IDLE
        }
    }

    fun startCountdown(
        animationTarget: CountdownAnimation.AnimationTarget,
        countdownDuration: Long,
        animationListener: AnimationListener
    ) {
        // Cancels any earlier countdown first, so two animations never drive the same target.
        stopCountdown()

        val chainAnimation = CountdownAnimation(animationTarget, animationController) {
            animationListener.onAnimationEnd()
        }
        chainAnimation.duration = countdownDuration
        chainAnimation.start()

        this.animation = chainAnimation
    }

    fun resetCountdown() {
        animation?.cancel()
        // Unlike stopCountdown, this also calls reset on the animation after cancelling it.
        animation?.reset()
        animation = null
    }

    fun stopCountdown() {
        animation?.cancel()
        animation = null
    }

    fun isCountdownRunning() = animation?.isRunning() ?: false

    interface PlayerDataProvider {
        val duration: Long
        val currentPosition: Long
        val playbackState: Int
    }

    interface AnimationListener {
        fun onAnimationEnd()
    }
}
