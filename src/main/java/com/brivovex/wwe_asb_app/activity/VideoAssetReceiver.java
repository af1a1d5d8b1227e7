/*
 * Broadcast receiver that stores the videoAssetModel parcelable from each received intent as the
 * activity's pending show, replacing any earlier one. An intent without that extra sets it to
 * null.
 */
package com.brivovex.wwe_asb_app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;

final class VideoAssetReceiver extends BroadcastReceiver
{

    final ShowLaunchActivity activity;

    VideoAssetReceiver(ShowLaunchActivity showLaunchActivity)
    {
        super();
        activity = showLaunchActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        activity.pendingShow = (VideoAssetModel)intent.getParcelableExtra("videoAssetModel");
    }
}
