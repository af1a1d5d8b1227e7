/*
 * Receives the result of a DataRefreshTask: the refreshed current item, or the original asset
 * after a failure.
 */
package com.brivovex.wwe_asb_app.task;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;

public interface TaskCallback 
{
	public void onTaskCompleted(VideoAssetModel item);
}
