/*
 * Turns remote-control play, pause, fast-forward, rewind and left/right key events into calls on a
 * WWEAutoContinueFfRw, and hides the trick-play UI through the supplied callback after state
 * changes. Left/right handling is a two-step protocol: each down event goes through
 * onLeftRightDownEvent, and the key release must go through onLeftRightUpEvent. Between the two
 * calls the helper keeps the pre-scrub playing state and the last repeat count. Most entry points
 * accept a null autoContinueFfRw, but the left/right path calls it without a null check.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.view.KeyEvent;

import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action3;

public class WWEPlayerEventHelper {

    private WWEAutoContinueFfRw autoContinueFfRw;
    /**
     * Playing state captured at the first down event of a left/right press. It is read on release
     * to decide whether to resume.
     */
    private boolean isPlaying;
    /**
     * Repeat count of the latest down event. A non-zero value means the key was held and scrubbing
     * started.
     */
    private int downRepeatCount = 0;
    private Action hideTrickPlayCallBack;
    /**
     * Ensures isPlaying is captured only once per press, from the first down event and not from
     * later repeats taken while paused.
     */
    private boolean gotPreviousState = false;

    WWEPlayerEventHelper(WWEAutoContinueFfRw autoContinueFfRw, Action hideTrickplayCallBack) {
        this.autoContinueFfRw = autoContinueFfRw;
        this.hideTrickPlayCallBack = hideTrickplayCallBack;
    }

    public void onPlayPauseEvent() {
        if (autoContinueFfRw != null) {
            autoContinueFfRw.updatePlayStatus();
            autoContinueFfRw.playOrPauseVideo();
        }
        if (hideTrickPlayCallBack != null) {
            hideTrickPlayCallBack.call();
        }
    }

    public void playVideo() {
        if (autoContinueFfRw != null) {
            autoContinueFfRw.playVideo();
        }
        if (hideTrickPlayCallBack != null) {
            hideTrickPlayCallBack.call();
        }
    }

    public void pauseVideo() {
        if (autoContinueFfRw != null) {
            autoContinueFfRw.pauseVideo();
        }
        if (hideTrickPlayCallBack != null) {
            hideTrickPlayCallBack.call();
        }
    }

    public void onFastForwardEvent() {
        if (autoContinueFfRw != null) {
            // The state is read before the pause below, so fastForward receives whether the video
            // was playing when the key was pressed.
            boolean isPlaying = autoContinueFfRw.isPlaying();
            // If auto fast-forward or rewind is already running, the video is not paused again and
            // the press goes straight to the speed change.
            if (!autoContinueFfRw.isAutoFfRwIsRunning()) {
                autoContinueFfRw.pauseVideo();
            }
            autoContinueFfRw.fastForward(isPlaying);
        }
    }

    public void onRewindEvent() {
        if (autoContinueFfRw != null) {
            boolean isPlaying = autoContinueFfRw.isPlaying();
            if (!autoContinueFfRw.isAutoFfRwIsRunning()) {
                autoContinueFfRw.pauseVideo();
            }
            autoContinueFfRw.rewind(isPlaying);
        }
    }

    /**
     * Returns true for the first down event of a press (repeat count 0), leaving the single step
     * to the caller. Once the key repeats, it pauses, routes scrubbing to scrubCallBack and
     * returns false.
     */
    public boolean onLeftRightDownEvent(KeyEvent event, Action3<Boolean, Long, Integer> scrubCallBack) {
        // get the current state for scrubbing for the first time
        obtainStateBeforeRewindOrForward();

        // check if the repeat count is > 0, then start scrubbing
        downRepeatCount = event.getRepeatCount();

        // stop rewind forward if they are running
        stopAutoRewindAndFastForward();

        // Example: hold right while playing. The first event has count 0, captures isPlaying=true
        // and returns true. The next event has count 1, pauses and scrubs.
        if (downRepeatCount > 0) {
            // scrubbing mode
            autoContinueFfRw.resetKeyTimeIncrement();
            autoContinueFfRw.pauseVideo();
            autoContinueFfRw.overrideScrubListener(event, scrubCallBack);
            return false;
        }
        return true;
    }

    /**
     * Must follow every down sequence. It clears the per-press state so that the next press
     * captures the playing state again.
     */
    public void onLeftRightUpEvent(boolean shouldPlay) {
        // reset got previous state to false
        gotPreviousState = false;
        // A quick tap leaves the count at 0, so release neither resumes playback nor resets the
        // scrub listener.
        if (downRepeatCount != 0) {
            // was in scrubbing mode
            if (shouldPlay) {
                // caller asks to resume playback
                autoContinueFfRw.playVideo();
            } else if (isPlaying) {
                // was playing before scrubbing started, resume the video
                autoContinueFfRw.playVideo();
            }
            autoContinueFfRw.resetScrubListener();
            if (hideTrickPlayCallBack != null) {
                hideTrickPlayCallBack.call();
            }
        }
        downRepeatCount = 0;
    }

    /**
     * Does nothing unless auto fast-forward or rewind is running. In that case it toggles
     * play/pause after refreshing the status, which ends the auto mode.
     */
    public void stopAutoRewindAndFastForward() {
        if (autoContinueFfRw != null && autoContinueFfRw.isAutoFfRwIsRunning()) {
            autoContinueFfRw.disableArrowHighlight();
            autoContinueFfRw.updatePlayStatus();
            autoContinueFfRw.playOrPauseVideo();
            if (hideTrickPlayCallBack != null) {
                hideTrickPlayCallBack.call();
            }
        }
    }

    void updatePlayStatus() {
        if (autoContinueFfRw == null) {
            return;
        }
        autoContinueFfRw.updatePlayStatus();
    }

    boolean isPlaying() {
        return autoContinueFfRw != null && autoContinueFfRw.isPlaying();
    }

    /**
     * Called on every down event but acts only on the first one of a press, because
     * gotPreviousState is reset only in onLeftRightUpEvent.
     */
    private void obtainStateBeforeRewindOrForward() {
        if (!gotPreviousState) {
            isPlaying = autoContinueFfRw.isPlaying();
            gotPreviousState = true;
        }
    }
}
