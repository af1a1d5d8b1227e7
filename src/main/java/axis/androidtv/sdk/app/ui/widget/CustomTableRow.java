package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableRow;

import axis.android.sdk.common.objects.functional.Action;

/**
 * A row of action buttons that remembers the button focused last and tells a listener when
 * focus leaves it downwards.
 */
public class CustomTableRow extends TableRow {

    private View lastFocusView;
    private Action onDpadDownListener;

    public CustomTableRow(Context context) {
        super(context);
    }

    public CustomTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getLastFocusView() {
        return lastFocusView;
    }

    public void setLastFocusView(View lastFocusView) {
        this.lastFocusView = lastFocusView;
    }

    public void setOnDpadDownListener(Action onDpadDownListener) {
        this.onDpadDownListener = onDpadDownListener;
    }

    /**
     * Called when focus moves down out of the row.
     */
    public void performKeyDown() {
        if (onDpadDownListener != null) {
            onDpadDownListener.call();
        }
    }

    /**
     * Gives focus back to the button focused last, or to the first button.
     */
    public void resetChildFocus() {
        View child = lastFocusView != null ? lastFocusView : getChildAt(0);
        if (child != null) {
            child.requestFocus();
        }
    }
}
