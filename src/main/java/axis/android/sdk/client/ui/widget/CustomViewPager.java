package axis.android.sdk.client.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import axis.android.sdk.common.log.AxisLogger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * ViewPager that can advance pages on a timer, size its height to one chosen child, and ignore
 * touch paging when disabled.
 */
public class CustomViewPager extends ViewPager {

    /**
     * message id of the auto scroll message
     */
    public static final int SCROLL_WHAT = 0;
    /**
     * the delay time
     */
    protected int scrollInterval;
    /**
     * the handler
     */
    protected Handler handler;
    /**
     * whether to animate when cycling from the last page back to the first
     */
    private boolean isBorderAnimation = false;

    private View currentView;

    /**
     * whether loop
     */
    private boolean isCycle = true;

    /**
     * whether touch stops the automatic scrolling
     */
    private boolean stopScrollOnTouch = true;

    /**
     * the time factor for automatic scrolling
     */
    private double autoScrollFactor = 3.0;

    /**
     * the time factor for touch scrolling
     */
    private double swipeScrollFactor = 1.0;

    /**
     * whether automatic scrolling
     */
    protected boolean isAutoScroll = false;

    /**
     * whether automatic scrolling has paused
     */
    protected boolean isAutoScrollPaused = false;

    /**
     * whether stopped by touch
     */
    private boolean isStopByTouch = false;

    private CustomDurationScroller scroller = null;

    private boolean enabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is disabled, touches are neither consumed nor intercepted, so they still
        // reach child views.
        return enabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        // A down during auto scroll stops the timer and records that touch stopped it; a later up
        // restarts it with the last interval.
        if (stopScrollOnTouch) {
            if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
                isStopByTouch = true;
                stopAutoScroll();
            } else if (ev.getAction() == MotionEvent.ACTION_UP && isStopByTouch) {
                isStopByTouch = false;
                startAutoScroll(scrollInterval);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * pause the automatic scrolling when detached from the window
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The handler exists only after startAutoScroll, so pausing before any start does nothing.
        if (handler != null && isAutoScroll) {
            pauseAutoScroll();
        }
    }


    /**
     * resume the automatic scrolling if it was paused before
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a paused pager restarts on reattach; one stopped with stopAutoScroll stays stopped.
        if (isAutoScrollPaused) {
            resumeAutoScroll();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no current view, normal ViewPager measuring applies; otherwise the height is forced
        // to that view's unconstrained height at the given width.
        if (currentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // measure the current view with an unspecified height
            currentView.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // get the related height
            int height = currentView.getMeasuredHeight();
            // synchronize the height
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    (height > 0) ? height : 0, MeasureSpec.EXACTLY));
        }
    }


    public void setCurrentView(View currentView) {
        this.currentView = currentView;
        // Relayout so the new view's height takes effect.
        requestLayout();
    }

    public void setPagingEnabled(boolean val) {
        enabled = val;
        // Each call installs a fresh duration scroller.
        this.updateScroller();
    }

    /**
     * initial the handler
     */
    protected void init() {
        // Runs on every start, replacing both the handler and the scroller.
        handler = new AutoScrollHandler(this);
        this.updateScroller();
    }

    /**
     * start the automatic scrolling
     *
     * @param delayTimeInMills the delay time for changing the picture
     */
    public void startAutoScroll(int delayTimeInMills) {
        // Stored so a touch-up or resume restarts with the same delay.
        scrollInterval = delayTimeInMills;
        init();
        isAutoScroll = true;
        sendScrollMessage(delayTimeInMills);
    }

    /**
     * stop the automatic scrolling
     */
    public void stopAutoScroll() {
        if (handler == null) {
            return;
        }
        // Removes only scroll ticks and leaves the paused flag alone, so a later reattach will not
        // resume.
        isAutoScroll = false;
        handler.removeMessages(SCROLL_WHAT);
    }

    /**
     * suspend the automatic scrolling
     */
    public void pauseAutoScroll() {
        if (handler == null) {
            return;
        }
        isAutoScrollPaused = true;
        // Unlike stop, this drops every pending message, and the paused flag lets
        // onAttachedToWindow resume.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * resume the automatic scrolling
     */
    public void resumeAutoScroll() {
        isAutoScrollPaused = false;
        // Restarts even if stopAutoScroll was called after the pause.
        startAutoScroll(scrollInterval);
    }

    /**
     * send the message
     *
     * @param delayTimeInMills the delay time
     */
    protected void sendScrollMessage(long delayTimeInMills) {
        if (handler == null) {
            return;
        }
        /** remove messages before, keeps one message is running at most **/
        handler.removeMessages(SCROLL_WHAT);
        // The first tick waits the full interval; no page change happens at start.
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills);
    }

    /**
     * set a single page jump
     */
    public void scrollOnce() {
        // Adapters with zero or one page never move. At the last page it wraps to 0 only when
        // cycling, otherwise it stays; e.g. with 5 pages, index 4 gives next 5 == count, so it
        // goes to 0.
        PagerAdapter adapter = getAdapter();
        int currentItem = getCurrentItem();
        if (adapter == null) {
            return;
        }
        final int totalCount = adapter.getCount();
        int nextItem = (currentItem + 1);
        if (totalCount <= 1) {
            return;
        }
        if (nextItem == totalCount) {
            if (isCycle) {
                // Whether the wrap back animates is configurable; forward steps always animate.
                setCurrentItem(0, isBorderAnimation);
            }
        } else {
            setCurrentItem(nextItem, true);
        }
    }

    /**
     * Replaces ViewPager's private mScroller by reflection so scroll duration can be scaled; any
     * failure is only logged.
     */
    private void updateScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            this.scroller = new CustomDurationScroller(this.getContext(), new DecelerateInterpolator());
            scroller.set(this, this.scroller);
        } catch (Exception e) {
            AxisLogger.instance().d(e.getMessage());
        }
    }

    /**
     * set the factor by swipe scrolling
     *
     * @param f factor by swipe scrolling
     */
    public void setSwipeScrollDurationFactor(double f) {
        // Reaches the scroller only after an auto-scroll tick, which restores this factor once its
        // own scroll starts.
        swipeScrollFactor = f;
    }

    /**
     * set the factor by automatic scrolling
     *
     * @param f factor by automatic scrolling
     */
    public void setAutoScrollDurationFactor(double f) {
        autoScrollFactor = f;
    }

    public boolean isStopScrollOnTouch() {
        return stopScrollOnTouch;
    }

    public void setStopScrollOnTouch(boolean stopScrollOnTouch) {
        this.stopScrollOnTouch = stopScrollOnTouch;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public int getScrollInterval() {
        return scrollInterval;
    }

    public void setScrollInterval(int delayTimeInMills) {
        // Does not reschedule a pending tick; it applies when the next tick is queued.
        this.scrollInterval = delayTimeInMills;
    }

    /**
     * Holds the pager weakly so queued ticks don't keep it alive; once it is collected, the tick
     * is dropped and the chain ends.
     */
    private static class AutoScrollHandler extends Handler {
        private final WeakReference<CustomViewPager> viewPager;

        public AutoScrollHandler(CustomViewPager viewPager) {
            this.viewPager = new WeakReference<>(viewPager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SCROLL_WHAT:
                    CustomViewPager viewPager = this.viewPager.get();
                    if (viewPager == null) {
                        return;
                    }
                    // The auto factor applies only to this programmatic scroll; the swipe factor
                    // is restored so user drags keep their own speed.
                    viewPager.scroller.setScrollDurationFactor(viewPager.autoScrollFactor);
                    viewPager.scrollOnce();
                    viewPager.scroller.setScrollDurationFactor(viewPager.swipeScrollFactor);
                    // The next tick waits the interval plus the scroll duration, so a page stays
                    // fully shown for the whole interval; e.g. 3000 ms plus a 600 ms scroll queues
                    // it at 3600 ms.
                    viewPager.sendScrollMessage((long) viewPager.scrollInterval + viewPager.scroller.getDuration());
                default:
                    break;
            }
        }
    }

    public boolean isBorderAnimation() {
        return isBorderAnimation;
    }

    public boolean isAutoScrollPaused() {
        return isAutoScrollPaused;
    }

    public void setBorderAnimation(boolean isBorderAnimation) {
        this.isBorderAnimation = isBorderAnimation;
    }
}
