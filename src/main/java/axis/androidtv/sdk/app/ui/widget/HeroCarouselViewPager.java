package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import axis.android.sdk.client.ui.widget.CustomViewPager;

/**
 * Pager of the hero carousels. Focus moving back onto a carousel restarts its auto scroll with
 * the interval it was last started with.
 */
public class HeroCarouselViewPager extends CustomViewPager {

    public HeroCarouselViewPager(Context context) {
        super(context);
    }

    public HeroCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Restarts auto scroll with the last interval; does nothing if it was never started.
     */
    public void startAutoScroll() {
        if (getScrollInterval() > 0) {
            startAutoScroll(getScrollInterval());
        }
    }

    public boolean isAutoScrollPaused() {
        return isAutoScrollPaused;
    }
}
