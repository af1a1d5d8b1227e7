/*
 * A RecyclerView that drives D-pad focus itself. Every key event goes first to an optional
 * listener and then through normal dispatch. Afterwards, FocusFinder moves focus from the focused
 * child, scrolling one tile's width when no horizontal neighbour is laid out. The last view it
 * focused is kept so resetChildFocus can restore it by tag. setInteractListener reports
 * scroll-idle events through a listener that is attached and detached with the window. A
 * Scroller-driven computeScroll, and a callback run by performControlDown, complete the class.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action1;

public class CustomRecycleView extends RecyclerView {
    private Scroller mScroller;
    private OnScrollListener scrollListener;
    private Action1<KeyEvent> keyEventListener;
    private View focusedView;
    private Action onControlDownUp;

    public CustomRecycleView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int lastX = 0;

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller == null) {
            return;
        }

        if (mScroller.computeScrollOffset()) {
            // Scrolls by the difference from the previous step with the sign reversed. For
            // example, lastX 0 and currX 30 gives scrollBy(-30, 0).
            scrollBy(lastX - mScroller.getCurrX(), 0);
            lastX = mScroller.getCurrX();
            postInvalidate();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (keyEventListener != null) {
            // Called for every event, releases included, before this view or its children handle
            // it.
            keyEventListener.call(event);
        }
        // Default dispatch runs first, so the focused child read next reflects any move it made.
        boolean handled = super.dispatchKeyEvent(event);

        View currentFocusView = getFocusedChild();
        if (currentFocusView == null) {
            return handled;
        }

        if (event.getAction() == KeyEvent.ACTION_UP) {
            // Releases report false even when super handled them.
            return false;
        } else {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // False when nothing lies below, which lets an ancestor move focus out of the
                    // list.
                    return requestNextFocus(currentFocusView, View.FOCUS_DOWN) != null;
                case KeyEvent.KEYCODE_DPAD_UP:
                    return requestNextFocus(currentFocusView, View.FOCUS_UP) != null;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    requestNextFocus(currentFocusView, View.FOCUS_LEFT);
                    // Always consumed, so horizontal presses never move focus outside the list.
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    requestNextFocus(currentFocusView, View.FOCUS_RIGHT);
                    return true;
            }
        }
        return handled;
    }

    private View requestNextFocus(@NonNull View currentFocusView, int focusDirection) {
        View nextFocusView = FocusFinder.getInstance().findNextFocus(this, currentFocusView, focusDirection);
        if (nextFocusView == null && (focusDirection == View.FOCUS_LEFT || focusDirection == View.FOCUS_RIGHT)) {
            // Only laid-out tiles can be found: scroll the next tile in by a tile's width, then look again.
            scrollBy(focusDirection == View.FOCUS_RIGHT ? currentFocusView.getWidth() : -currentFocusView.getWidth(), 0);
            nextFocusView = FocusFinder.getInstance().findNextFocus(this, currentFocusView, focusDirection);
        }
        if (nextFocusView != null) {
            // Only views reached through this path or setFocusedView are recorded.
            focusedView = nextFocusView;
            nextFocusView.requestFocus();
        }
        return nextFocusView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrollListener != null) {
            // Re-added on each attach because it is removed on detach.
            addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollListener != null) {
            removeOnScrollListener(scrollListener);
        }
    }

    public View getFocusedView() {
        return focusedView;
    }

    public void setFocusedView(View focusedView) {
        this.focusedView = focusedView;
    }

    public void setOnControlDownUp(Action onControlDownUp) {
        this.onControlDownUp = onControlDownUp;
    }

    public void setKeyEventListener(Action1<KeyEvent> keyEventListener) {
        this.keyEventListener = keyEventListener;
    }

    public void setInteractListener(Action interactListener) {
        // The listener is built once and captures only the first action passed in; later calls
        // keep that first action.
        if (scrollListener == null) {
            scrollListener = new OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == SCROLL_STATE_IDLE) {
                        interactListener.call();
                    }
                }
            };
        }
        if (isAttachedToWindow()) {
            // Removing before adding avoids registering the same listener twice.
            removeOnScrollListener(scrollListener);
            addOnScrollListener(scrollListener);
        }
    }

    /**
     * try to restore the focus of the list when returning to it
     */
    public void resetChildFocus() {
        if (focusedView != null && focusedView.getTag() != null) {
            boolean isLose = true;
            for (int index = 0; index < getChildCount(); index++) {
                // Tags are compared with equals across the children currently attached. A
                // remembered view that has since been recycled is matched through its tag.
                if (focusedView.getTag().equals(getChildAt(index).getTag())) {
                    focusedView = getChildAt(index);
                    focusedView.requestFocusFromTouch();
                    isLose = false;
                    break;
                }
            }
            if (isLose) {
                // When no attached child carries the tag, focus falls back to the first child.
                View firstView = getChildAt(0);
                if (firstView != null) {
                    firstView.requestFocus();
                }
            }
        } else {
            View firstView = getChildAt(0);
            if (firstView != null) {
                firstView.requestFocus();
            }
        }
    }

    /**
     * Runs the stored callback; nothing here calls it, so callers trigger it explicitly.
     */
    public void performControlDown() {
        if (onControlDownUp != null) {
            onControlDownUp.call();
        }
    }

    private void init(Context context) {
        mScroller = new Scroller(context);
    }
}
