package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A row of focusable children (season tabs, the season selector) that remembers which child had
 * focus, so focus can come back to it.
 */
public class CustomLinerLayout extends LinearLayout {

    private int focusedPosition = 0;

    public CustomLinerLayout(Context context) {
        super(context);
    }

    public CustomLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        focusedPosition = indexOfChild(child);
    }

    public void setFocusedView(int position) {
        this.focusedPosition = position;
    }

    /**
     * Gives focus back to the child that had it last, or to the first child.
     */
    public void resetChildFocus() {
        View child = getChildAt(focusedPosition);
        if (child == null) {
            child = getChildAt(0);
        }
        if (child != null) {
            child.requestFocus();
        }
    }

    /**
     * Moves focus to the view below the focused child.
     */
    public void performDown() {
        View focused = findFocus();
        View root = getRootView();
        if (focused == null || !(root instanceof ViewGroup)) {
            return;
        }
        View next = FocusFinder.getInstance().findNextFocus((ViewGroup) root, focused, View.FOCUS_DOWN);
        if (next != null) {
            next.requestFocus();
        }
    }
}
