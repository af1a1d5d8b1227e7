/*
 * Scales the series item to 105% on focus and back to 100% on blur over 50 ms, clearing any
 * listener left on the view's reused animator.
 */
package com.brivovex.wwe_asb_app.view;

import android.view.View;

final class SeriesItemFocusListener implements View.OnFocusChangeListener {
    final SeriesItemView seriesItem;
    SeriesItemFocusListener(final SeriesItemView seriesItem) { this.seriesItem = seriesItem; }
    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        float scale = hasFocus ? 1.05f : 1.0f;
        seriesItem.animate().scaleX(scale).scaleY(scale).setDuration(50).setListener(null);
    }
}
