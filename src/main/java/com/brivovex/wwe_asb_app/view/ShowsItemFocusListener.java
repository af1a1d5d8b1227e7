/*
 * Scales the show item to 105% on focus and 100% on blur. The description uses INVISIBLE rather
 * than GONE, so it keeps its layout space while hidden.
 */
package com.brivovex.wwe_asb_app.view;

import android.view.View;

final class ShowsItemFocusListener implements View.OnFocusChangeListener {
    final ShowsItemView showItem;
    ShowsItemFocusListener(final ShowsItemView showItem) { this.showItem = showItem; }
    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        final float scale = hasFocus ? 1.05f : 1.0f;
        showItem.animate().scaleX(scale).scaleY(scale).setDuration(50).setListener(null);
        if (showItem.description != null) showItem.description.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }
}
