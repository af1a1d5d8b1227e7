/*
 * Scroller that multiplies each requested scroll duration by a settable factor, which starts at 1.
 */
package axis.android.sdk.client.ui.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller whose scrolls last the given factor times as long as ViewPager asks for.
 */
public class CustomDurationScroller extends Scroller {

    private double scrollDurationFactor = 1;

    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDurationFactor(double scrollDurationFactor) {
        this.scrollDurationFactor = scrollDurationFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The cast truncates: a duration of 250 with factor 2.5 gives 625, and with factor 0.001
        // gives 0.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
    }
}
