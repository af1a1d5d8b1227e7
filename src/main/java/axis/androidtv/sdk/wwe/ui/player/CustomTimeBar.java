/*
 * Extends DefaultTimeBar with its own copies of position, duration and scrub state, so callers can
 * read where the playhead is drawn. A scrub listener added in the constructor keeps scrubbing and
 * scrubberPosition current, and setPosition moves the marker only while no scrub is running.
 * getScrubLeftByPosition turns a time into a pixel offset, which onDraw uses to place the optional
 * arrows. Set a duration before relying on those offsets, since a zero duration pins them to the
 * left padding.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

/**
 * Time bar of the TV player controls. It holds one outside scrub listener at a time (adding one
 * replaces the previous), reports a centre-key press to a listener, shows whether playback runs,
 * and can highlight the rewind and fast-forward arrows beside the playhead.
 */
public class CustomTimeBar extends DefaultTimeBar {

    public interface OnSelectEnterListener {
        void onSelectEnter();
    }

    private static final float ARROW_SIZE_DP = 8f;

    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrowPath = new Path();
    private final float arrowSize;
    /**
     * The one outside scrub listener; the internal listener from the constructor is never stored
     * here, so replacing this one cannot remove it.
     */
    @Nullable
    private OnScrubListener listener;
    @Nullable
    private OnSelectEnterListener onSelectEnterListener;
    private boolean playing;
    private boolean scrubbing;
    private boolean leftArrowHighlighted;
    private boolean rightArrowHighlighted;
    private long position;
    /**
     * Where the playhead is drawn: it follows the scrub while scrubbing, otherwise the playback
     * position.
     */
    private long scrubberPosition;
    private long duration;

    public CustomTimeBar(Context context) {
        this(context, null);
    }

    public CustomTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A density of 2 gives an arrowSize of 16 px, so each arrow is 32 px tall and 16 px wide.
        arrowSize = ARROW_SIZE_DP * getResources().getDisplayMetrics().density;
        arrowPaint.setColor(Color.WHITE);
        // Registered through super so the addListener override below does not treat it as the
        // outside listener and cannot later remove it.
        super.addListener(new OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                scrubbing = true;
                scrubberPosition = position;
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                scrubberPosition = position;
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                scrubbing = false;
                scrubberPosition = position;
            }
        });
    }

    /**
     * Makes the given listener the one outside scrub listener, in place of the previous one.
     */
    @Override
    public void addListener(OnScrubListener listener) {
        // Removing the previous listener first keeps at most one outside listener registered;
        // passing null just clears it.
        if (this.listener != null) {
            super.removeListener(this.listener);
        }
        this.listener = listener;
        if (listener != null) {
            super.addListener(listener);
        }
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        super.removeListener(listener);
        // Only clears the stored reference when the removed listener is the current one; removing
        // any other listener leaves it in place.
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    @Nullable
    public OnScrubListener getListener() {
        return listener;
    }

    public void setOnSelectEnterListener(@Nullable OnSelectEnterListener onSelectEnterListener) {
        this.onSelectEnterListener = onSelectEnterListener;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isScrubbing() {
        return scrubbing;
    }

    public void enableLeftArrowHighlight(boolean enable) {
        leftArrowHighlighted = enable;
        invalidate();
    }

    public void enableRightArrowHighlight(boolean enable) {
        rightArrowHighlighted = enable;
        invalidate();
    }

    @Override
    public void setPosition(long position) {
        super.setPosition(position);
        this.position = position;
        // While a scrub is running, playback updates change position but leave the marker where
        // the scrub put it.
        if (!scrubbing) {
            scrubberPosition = position;
        }
    }

    public long getPosition() {
        return position;
    }

    /**
     * Moves the playhead to the position without seeking.
     */
    public void setScrubPosition(long position) {
        // setPosition alone would keep the old marker during a scrub, so scrubberPosition is set
        // afterwards to force it to the new value.
        setPosition(position);
        scrubberPosition = position;
    }

    public long getScrubberPosition() {
        return scrubberPosition;
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        this.duration = duration;
    }

    public void hideScrubBar(boolean hide) {
        if (hide) {
            hideScrubber(true);
        } else {
            showScrubber();
        }
    }

    /**
     * Horizontal offset of the playhead within this view.
     */
    public int getPlayheadCenter() {
        return getScrubLeftByPosition(scrubberPosition);
    }

    /**
     * Horizontal offset within this view at which the given position lies on the bar.
     */
    public int getScrubLeftByPosition(long position) {
        int barWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (duration <= 0 || barWidth <= 0) {
            // Without a duration or a laid-out width there is no scale, so every position maps to
            // the bar's start.
            return getPaddingLeft();
        }
        // Positions before 0 or past the end are pinned to the bar's ends. Example: width 1000 px,
        // left padding 20, duration 60000 ms and position 15000 ms give 20 + 1000 * 15000 / 60000
        // = 270.
        long clamped = Math.max(0, Math.min(position, duration));
        return getPaddingLeft() + (int) (barWidth * clamped / duration);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Centre and enter are consumed only when a listener is set; otherwise they reach
        // DefaultTimeBar as usual.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                && onSelectEnterListener != null) {
            onSelectEnterListener.onSelectEnter();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPlayheadCenter();
        float centerY = getHeight() / 2f;
        if (leftArrowHighlighted) {
            drawArrow(canvas, centerX - 2 * arrowSize, centerY, -1);
        }
        if (rightArrowHighlighted) {
            drawArrow(canvas, centerX + 2 * arrowSize, centerY, 1);
        }
    }

    private void drawArrow(Canvas canvas, float tipX, float centerY, int direction) {
        arrowPath.reset();
        arrowPath.moveTo(tipX, centerY);
        // With direction 1 the base lies arrowSize left of the tip, so the triangle points right,
        // and -1 mirrors it. Example: tip x 100 and arrowSize 16 put the base corners at x 84, 16
        // px above and below centre.
        arrowPath.lineTo(tipX - direction * arrowSize, centerY - arrowSize);
        arrowPath.lineTo(tipX - direction * arrowSize, centerY + arrowSize);
        arrowPath.close();
        canvas.drawPath(arrowPath, arrowPaint);
    }
}
