/*
 * Scales the home item to 105% when it gains focus and back to 100% when it loses it, over 50
 * milliseconds.
 */
package com.brivovex.wwe_asb_app.view;

import android.view.View;

final class HomeItemFocusListener implements View.OnFocusChangeListener {
    final HomeItemView homeItem;
    HomeItemFocusListener(HomeItemView homeItem) { this.homeItem = homeItem; }
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        float scale = hasFocus ? 1.05f : 1.0f;
        homeItem.animate().scaleX(scale).scaleY(scale).setDuration(50);
    }
}
