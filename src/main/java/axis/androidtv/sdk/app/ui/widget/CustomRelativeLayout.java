/*
 * A RelativeLayout that lets a caller-supplied function handle key events first. When set, that
 * function alone decides whether to fall back to default dispatch. Without it, releases are
 * swallowed, and Left or Right move focus among this layout's descendants via FocusFinder and are
 * always consumed. Up and Down use default handling. Center and Enter click the layout itself
 * before default dispatch.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import axis.android.sdk.common.objects.functional.Func1;

public class CustomRelativeLayout extends RelativeLayout {

    private Func1<KeyEvent, Boolean> mInterceptLister;

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmInterceptLister(Func1<KeyEvent, Boolean> interceptLister) {
        this.mInterceptLister = interceptLister;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mInterceptLister != null) {
            boolean consumed = mInterceptLister.call(event);
            // A true result ends dispatch. Otherwise only the default dispatch runs, and the
            // custom D-pad handling below is skipped.
            return consumed ? consumed : super.dispatchKeyEvent(event);
        }
        // This is the direct child holding focus, and it serves as the search origin.
        View currentFocusView = getFocusedChild();

        if (event.getAction() == KeyEvent.ACTION_UP) {
            // Releases are swallowed without dispatch whenever no interceptor is set.
            return false;
        } else {
            switch (event.getKeyCode()) {
                // Up and Down break out to super, so focus can leave the layout vertically.
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    View nextLeftFocusView = FocusFinder.getInstance().findNextFocus(this, currentFocusView, View.FOCUS_LEFT);
                    if (nextLeftFocusView != null) {
                        nextLeftFocusView.requestFocus();
                    }
                    // Consumed even when no target exists, keeping horizontal focus inside this
                    // layout.
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    View nextFocusView = FocusFinder.getInstance().findNextFocus(this, currentFocusView, View.FOCUS_RIGHT);
                    if (nextFocusView != null) {
                        nextFocusView.requestFocus();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    // Clicks this layout, not the focused child, and the event then still reaches
                    // super.
                    performClick();
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
