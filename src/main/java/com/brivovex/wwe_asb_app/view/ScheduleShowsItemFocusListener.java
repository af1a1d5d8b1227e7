/*
 * On focus, shows the description text and scales the item to 105%; on blur, hides the description
 * with GONE so it takes no space and returns to 100%.
 */
package com.brivovex.wwe_asb_app.view;

import android.view.View;

final class ScheduleShowsItemFocusListener implements View.OnFocusChangeListener {
    final ScheduleShowsItemView showItem;
    ScheduleShowsItemFocusListener(final ScheduleShowsItemView showItem) { this.showItem = showItem; }
    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        if (showItem.descriptionLivetext != null) {
            showItem.descriptionLivetext.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        }
        float scale = hasFocus ? 1.05f : 1.0f;
        // Clearing the listener keeps an earlier one on this view's reused animator from firing
        // for this animation.
        showItem.animate().scaleX(scale).scaleY(scale).setDuration(50).setListener(null);
    }
}
