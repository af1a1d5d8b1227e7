package com.brivovex.wwe_asb_app.view;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A group of focusable views, tracks the most recently focused view of the group.
 */
public final class FocusGroup {
    private List views = new ArrayList();
    /**
     * Package-visible so ChainedFocusListener can set it. It holds the last group member to gain
     * focus and is null until then.
     */
    View focusedView;
    public final void trackFocus(View v) {
        views.add(v);
        // keep any existing listener working, wrapped by the tracking listener
        v.setOnFocusChangeListener(new ChainedFocusListener(this, v.getOnFocusChangeListener()));
    }
    public final boolean hasAnyFocus() {
        for (Iterator it = views.iterator(); it.hasNext();) if (((View) it.next()).hasFocus()) return true;
        return false;
    }
    public final boolean requestFocusOnFocused() {
        // False if nothing was focused yet, the view is not shown, or the request is refused.
        return focusedView != null && focusedView.isShown() && focusedView.requestFocus();
    }
}
