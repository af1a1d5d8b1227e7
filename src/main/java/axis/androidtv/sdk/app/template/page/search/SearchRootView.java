/*
 * Root layout of the search screen that offers every key event to one optional listener before the
 * on-screen keyboard receives it. When the listener returns true the event stops there; otherwise
 * normal pre-IME dispatch continues.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

/**
 * Lets a listener intercept key events before the IME handles them.
 */
public class SearchRootView extends RelativeLayout {
    /**
     * Return true to consume the key event so neither the IME nor the layout's children see it.
     */
    public interface SearchRootViewKeyListener{
        boolean onKey(KeyEvent keyEvent);
    }

    private SearchRootViewKeyListener keyListener;


    public SearchRootView(Context context) {
        super(context);
    }

    public SearchRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchRootView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // With no listener set, or when it returns false, the event goes through the usual
        // RelativeLayout pre-IME path.
        if (keyListener != null && keyListener.onKey(event)) return true;

        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * Holds one listener at a time; a new call replaces the old one and null turns interception
     * off.
     */
    public void setKeyEventListener(SearchRootViewKeyListener listener) {
        this.keyListener = listener;
    }
}
