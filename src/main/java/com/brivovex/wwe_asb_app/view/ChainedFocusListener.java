/*
 * Wraps a view's earlier focus listener so it still runs first, then records the view as its
 * FocusGroup's focused view whenever it gains focus.
 */
package com.brivovex.wwe_asb_app.view;

import android.view.View;

final class ChainedFocusListener implements View.OnFocusChangeListener {
    final FocusGroup group;
    final View.OnFocusChangeListener delegate;
    ChainedFocusListener(final FocusGroup group, final View.OnFocusChangeListener delegate) {
        this.group = group;
        this.delegate = delegate;
    }
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (delegate != null) delegate.onFocusChange(v, hasFocus);
        if (hasFocus) group.focusedView = v;
    }
}
