package com.brivovex.wwe_asb_app.activity;

import android.content.Intent;
import android.view.View;

import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;

/**
 * Upon user click, if the tile is on now, this listener shows the
 * playback options, asking the user to log in first when needed.
 * 
 * Otherwise the user is switched to the show page to view more
 * about that program.
 *
 */
final class TileClickListener implements android.view.View.OnClickListener {

    final ScheduleTodayController controller;

    private int tileIndex;
    View clickedView;

    public TileClickListener(final ScheduleTodayController controller,
            final int tileIndex) {
        super();
        this.controller = controller;
        this.tileIndex = tileIndex;
    }

    @Override
    public final void onClick(final View v) {
        // Stored so TileOnNowRunnable can pass the same view to onClickNow after login.
        this.clickedView = v;
        new StringBuilder("onClick: ").append(controller.videoSchedule.date);
        // The tile's item sits at tileIndex + firstVisibleItem. Tile 2 at position 3 shows item 5.
        VideoScheduleItemModel item = (VideoScheduleItemModel)controller.videoSchedule.items.get(
                tileIndex + controller.firstVisibleItem);
        //an on-now show needs a login first
        if (controller.tiles[tileIndex].isOnNow()) {
            // When not logged in, starts the cold-start login with request 110 and stores the
            // action in runAfterLogin. onActivityResult runs it only on RESULT_OK.
            if (!controller.appContext.loggedIn) {
                controller.startActivityResult(
                        ColdStartActivity.class, 110);
                
                controller.runAfterLogin = new TileOnNowRunnable(this, item);
            } else {
                controller.onClickNow(clickedView, item);
            }
        } else {
            new StringBuilder("click video name: ").append(item.headline);
            //switch to the show for the schedule item
            Intent intent = new Intent(controller.getActivity(), ShowLaunchActivity.class);
            intent.putExtra("show", item);
            intent.putExtra("contend_id", item.contentId);
            controller.startActivityResult(intent);
        }
    }
}
