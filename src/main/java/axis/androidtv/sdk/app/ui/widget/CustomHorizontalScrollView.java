/*
 * A horizontal scroller that drives D-pad focus itself. Using FocusFinder, it searches from the
 * activity's currently focused view within this scroller and remembers the last view it focused.
 * requestChildFocus redirects any incoming focus to that remembered view, so re-entering the
 * scroller restores the previous item. Left and Right never let focus leave. Up and Down fall back
 * to default handling when no target exists inside. Each scrollBy call notifies an optional
 * listener.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.gridlayout.widget.GridLayout;

import axis.android.sdk.common.objects.functional.Action;

public class CustomHorizontalScrollView extends HorizontalScrollView {

    private View focusedView;
    private Action interactListener;

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_UP) {
            // Releases are consumed without dispatch, so children never receive ACTION_UP from
            // here.
            return false;
        } else {
            // The cast requires this view to be inflated with an Activity context.
            View currentFocusView = ((Activity) getContext()).getCurrentFocus();
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // When nothing lies above inside the scroller, the event goes to super, which
                    // can move focus out of the scroller.
                    if (requestNextFocus(currentFocusView, View.FOCUS_UP)) {
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (requestNextFocus(currentFocusView, View.FOCUS_DOWN)) {
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Returns true even when no target is found, so focus stays inside and the
                    // default horizontal scroll key handling is skipped.
                    requestNextFocus(currentFocusView, View.FOCUS_LEFT);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    requestNextFocus(currentFocusView, View.FOCUS_RIGHT);
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (currentFocusView != null) {
                        // The focused view is clicked, and the event is then still passed to
                        // super.
                        currentFocusView.performClick();
                    }
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean requestNextFocus(View currentFocusView, int focusDirection) {
        View nextFocusView = FocusFinder.getInstance().findNextFocus(this, currentFocusView, focusDirection);
        if (nextFocusView != null) {
            focusedView = nextFocusView;
            nextFocusView.requestFocus();
            return true;
        }
        return false;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (focusedView == null) {
            // On first use the child is expected to be a LinearLayout whose first child is a
            // GridLayout. Its first cell becomes the default target.
            GridLayout grid = (GridLayout) ((LinearLayout) child).getChildAt(0);
            focusedView = grid.getChildAt(0);
        }
        // Redirecting re-enters this method with focused equal to focusedView, which ends the
        // chain.
        if (!focused.equals(focusedView)) {
            focusedView.requestFocus();
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        super.scrollBy(x, y);
        if (interactListener != null) {
            interactListener.call();
        }
    }

    /**
     * Restores focus to the last remembered cell; it does nothing before any cell has been
     * recorded.
     */
    public void requestLatestFocus() {
        if (focusedView != null) {
            focusedView.requestFocus();
        }
    }

    public void setInteractListener(Action action) {
        interactListener = action;
    }
}
