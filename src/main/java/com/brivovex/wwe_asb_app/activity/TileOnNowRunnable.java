/*
 * Pending action stored in runAfterLogin. When the login returns RESULT_OK for request 110, it
 * opens the playback options for the saved item, anchored on the view the tile listener last
 * recorded as clicked.
 */
package com.brivovex.wwe_asb_app.activity;

import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;

final class TileOnNowRunnable implements Runnable {
    
    final VideoScheduleItemModel item;
    final TileClickListener clickListener;

    TileOnNowRunnable(final TileClickListener clickListener, 
            final VideoScheduleItemModel item) {
        super();
        this.clickListener = clickListener;
        this.item = item;
    }
    
    @Override
    public final void run() {
        clickListener.controller.onClickNow(
                clickListener.clickedView, 
                item);
    }
}
