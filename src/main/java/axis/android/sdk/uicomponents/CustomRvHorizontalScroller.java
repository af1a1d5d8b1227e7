/*
 * Drives fade and slide effects for a horizontally scrolling RecyclerView and snaps the list to a
 * fixed offset when scrolling stops. It can be attached as a RecyclerView scroll listener
 * (onScrolled, onScrollStateChanged) and as a View scroll-change listener (onScrollChange); both
 * paths read the current horizontal offset, derive translationX and alpha, and push them to the
 * required OnScrollPropertyChangeListener. Alpha and the previous offset persist between calls, so
 * each event changes alpha relative to the one before. The snap target is startPosition minus
 * horizontalMargin.
 */
package axis.android.sdk.uicomponents;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRvHorizontalScroller extends RecyclerView.OnScrollListener implements View.OnScrollChangeListener {

    public static final float MIN_ALPHA_DEFAULT = 0f;
    public static final float MAX_ALPHA_DEFAULT = 1f;
    /**
     * Alpha step per scroll event, not per pixel: 20 forward events starting from 1 give 1 − 20 ×
     * 0.0175 = 0.65.
     */
    public static final float ALPHA_CHANGE_OFFSET_DEFAULT = 0.0175f;
    public static final float INTERPOLATOR_FACTOR_DEFAULT = 0.5f;
    public static final float MAX_TRANSLATION_X_DEFAULT = 100f;
    /**
     * Offset divisor for translation: 250 px of scroll gives a translation of −25.
     */
    public static final float TRANSLATION_X_CHANGE_OFFSET_DEFAULT = 10f;
    private float alpha = MAX_ALPHA_DEFAULT;
    private float minAlpha = MIN_ALPHA_DEFAULT;
    private Interpolator interpolator = new DecelerateInterpolator(INTERPOLATOR_FACTOR_DEFAULT);
    private int currentScrollOffset;
    private int oldScrollOffset;
    private final int startPosition;
    /**
     * Snap target, computed once in the constructor: start 300 with margin 50 gives 250.
     */
    private final int actualStartPosition;
    private int horizontalMargin;
    private float translationX;
    private float translationXMax = MAX_TRANSLATION_X_DEFAULT;
    private boolean isTranslationXChangeAvailable = true;
    private boolean isAlphaChangeAvailable = true;
    private boolean isSnapToEdgeAvailable = true;
    private float translationChangeOffset = TRANSLATION_X_CHANGE_OFFSET_DEFAULT;
    private float alphaChangeOffset = ALPHA_CHANGE_OFFSET_DEFAULT;
    private boolean isScrolledAvailable = true;
    private boolean isScrollChangeAvailable = true;
    private boolean isTranslationXMaxAvailable = true;

    private final OnScrollPropertyChangeListener propertyChangeListener;

    /**
     * A null listener is rejected with IllegalStateException, because every processed scroll event
     * calls it.
     */
    public CustomRvHorizontalScroller(int startPosition, int horizontalMargin, final OnScrollPropertyChangeListener propertyChangeListener) {
        this.startPosition = startPosition;
        this.horizontalMargin = horizontalMargin;
        this.propertyChangeListener = propertyChangeListener;
        this.actualStartPosition = startPosition - horizontalMargin;
        if (propertyChangeListener == null) {
            throw new IllegalStateException("OnScrollPropertyChangeListener is not implemented");
        }
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        // Snapping only runs once the list has come to rest.
        if (isSnapToEdgeAvailable && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int scrollBy = 0;
            // With target 250 and margin 50: offset 280 is 30 past the target, within the margin,
            // so scrollBy is −30 and the list returns to 250; offset 320 is beyond the margin and
            // stays put.
            if (currentScrollOffset > actualStartPosition && (currentScrollOffset - actualStartPosition) <= horizontalMargin) {
                // Snapping to the left
                scrollBy = -(currentScrollOffset - actualStartPosition);
            } else if (actualStartPosition > currentScrollOffset && currentScrollOffset != 0) {
                // Uses integer halving of the target, so with 250 the threshold is 125. Offset 200
                // is 50 short and moves +50 to 250; offset 100 is 150 short and moves −150 toward
                // the start. Offset 0 never snaps.
                if ((actualStartPosition - currentScrollOffset) <= actualStartPosition / 2) {
                    // Snapping to the right
                    scrollBy = actualStartPosition - currentScrollOffset;
                } else {
                    // Snapping back towards the start
                    scrollBy = -(actualStartPosition - currentScrollOffset);
                }
            }
            if (scrollBy != 0) {
                // The snap animation uses the shared interpolator, a DecelerateInterpolator with
                // factor 0.5 unless setInterpolator replaced it.
                recyclerView.smoothScrollBy(scrollBy, 0, interpolator);
            }
        }
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!isScrolledAvailable) {
            return;
        }
        // Reads the absolute offset instead of adding up dx. The int offset is negated and divided
        // by a float, so offset 250 with divisor 10 gives −25.
        currentScrollOffset = recyclerView.computeHorizontalScrollOffset();
        translationX = -currentScrollOffset / translationChangeOffset;
        if (actualStartPosition > currentScrollOffset) {
            // The value from updateAlpha is clamped to minAlpha..1 by validateAlpha.
            updateAlpha();
            validateAlpha();
        } else {
            // Past the snap target, alpha goes straight to minAlpha instead of stepping down.
            alpha = minAlpha;
        }
        // The direction flag is true when the offset grew since the last event; oldScrollOffset is
        // updated only after this comparison.
        validatePropertyChanges(currentScrollOffset > oldScrollOffset);
        oldScrollOffset = currentScrollOffset;
    }

    @Override
    public void onScrollChange(final View v, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        if (!isScrollChangeAvailable) {
            return;
        }
        // Requires registration on a RecyclerView; any other view fails this cast with
        // ClassCastException.
        currentScrollOffset = ((RecyclerView) v).computeHorizontalScrollOffset();
        translationX = -currentScrollOffset / translationChangeOffset;
        // Unlike onScrolled, past the target alpha keeps its last value instead of dropping to
        // minAlpha, and it is clamped on every event.
        if (actualStartPosition > currentScrollOffset) {
            updateAlpha();
        }
        validateAlpha();
        validatePropertyChanges(currentScrollOffset > oldScrollOffset);
        oldScrollOffset = currentScrollOffset;
    }

    protected void updateAlpha() {
        // Offset 0 resets alpha to fully opaque however many steps were taken; otherwise a
        // shrinking offset raises alpha by one step and a growing one lowers it.
        if (currentScrollOffset == 0) {
            alpha = 1;
        } else if (oldScrollOffset > currentScrollOffset) {
            alpha += alphaChangeOffset;
        } else {
            alpha -= alphaChangeOffset;
        }
    }

    protected void validateAlpha() {
        // Needed after every updateAlpha call, since stepping alone has no bounds.
        if (alpha < minAlpha) {
            alpha = minAlpha;
        } else if (alpha > MAX_ALPHA_DEFAULT) {
            alpha = MAX_ALPHA_DEFAULT;
        }
    }

    protected void validatePropertyChanges(boolean isLeftDirection) {
        // Alpha is reported on every event; translation only while it is zero or negative and,
        // when the maximum is enforced, no larger in magnitude than translationXMax. With defaults
        // (max 100, divisor 10) that covers offsets up to 1000 px; beyond that no translation
        // calls are made, so the listener keeps the last value it received.
        propertyChangeListener.onAlphaChange(alpha);
        if (translationX <= 0) {
            if (isTranslationXMaxAvailable) {
                if (Math.abs(translationX) <= translationXMax) {
                    propertyChangeListener.onTranslationXChange(translationX, isLeftDirection);
                }
            } else {
                propertyChangeListener.onTranslationXChange(translationX, isLeftDirection);
            }
        }
    }

    public float getMinAlpha() {
        return minAlpha;
    }

    public void setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public int getCurrentScrollOffset() {
        return currentScrollOffset;
    }

    public void setCurrentScrollOffset(int currentScrollOffset) {
        this.currentScrollOffset = currentScrollOffset;
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    /**
     * Affects only the snap-window check in onScrollStateChanged; the snap target keeps the margin
     * passed to the constructor.
     */
    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    public float getTranslationXMax() {
        return translationXMax;
    }

    public void setTranslationXMax(float translationXMax) {
        this.translationXMax = translationXMax;
    }

    public boolean isTranslationXChangeAvailable() {
        return isTranslationXChangeAvailable;
    }

    public void setTranslationXChangeAvailable(boolean translationXChangeAvailable) {
        isTranslationXChangeAvailable = translationXChangeAvailable;
    }

    public boolean isAlphaChangeAvailable() {
        return isAlphaChangeAvailable;
    }

    public void setAlphaChangeAvailable(boolean alphaChangeAvailable) {
        isAlphaChangeAvailable = alphaChangeAvailable;
    }

    public boolean isSnapToEdgeAvailable() {
        return isSnapToEdgeAvailable;
    }

    public void setSnapToEdgeAvailable(boolean snapToEdgeAvailable) {
        isSnapToEdgeAvailable = snapToEdgeAvailable;
    }

    public float getTranslationChangeOffset() {
        return translationChangeOffset;
    }

    public void setTranslationChangeOffset(float translationChangeOffset) {
        this.translationChangeOffset = translationChangeOffset;
    }

    public float getAlphaChangeOffset() {
        return alphaChangeOffset;
    }

    public void setAlphaChangeOffset(float alphaChangeOffset) {
        this.alphaChangeOffset = alphaChangeOffset;
    }

    public boolean isScrolledAvailable() {
        return isScrolledAvailable;
    }

    public void setScrolledAvailable(boolean scrolledAvailable) {
        isScrolledAvailable = scrolledAvailable;
    }

    public boolean isScrollChangeAvailable() {
        return isScrollChangeAvailable;
    }

    public void setScrollChangeAvailable(boolean scrollChangeAvailable) {
        isScrollChangeAvailable = scrollChangeAvailable;
    }

    public boolean isTranslationXMaxAvailable() {
        return isTranslationXMaxAvailable;
    }

    public void setTranslationXMaxAvailable(boolean translationXMaxAvailable) {
        isTranslationXMaxAvailable = translationXMaxAvailable;
    }

    /**
     * Receives the derived values on each processed scroll event; isLeftDirection is true when the
     * horizontal offset increased since the previous event.
     */
    public interface OnScrollPropertyChangeListener {
        void onAlphaChange(float alpha);

        void onTranslationXChange(float translationX, boolean isLeftDirection);
    }
}
