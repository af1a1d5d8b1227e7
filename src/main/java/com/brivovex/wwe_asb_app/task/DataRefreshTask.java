/*
 * Runnable that fetches the home index again to get the current live item, saves the returned
 * schedule if the context still exists, and reports through callback. On success the callback gets
 * the parsed current item, and on any exception it gets the asset the task was built with. The
 * callback runs on whatever thread runs the task and is skipped while callback is null.
 */
package com.brivovex.wwe_asb_app.task;

import android.content.Context;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataRefreshTask implements Runnable {

	private VideoAssetModel asset;
	public TaskCallback   callback;
	/**
	 * Held weakly so a queued task does not keep its context alive; once the context has been
	 * collected, the schedule is not saved.
	 */
	private WeakReference<Context> contextRef;
	public boolean 		  isLive;

    private static final String TAG =  DataRefreshTask.class.getSimpleName();
	
	public DataRefreshTask(Context context, VideoAssetModel asset)
	{
		contextRef	= new WeakReference<>(context);
		this.asset	= asset;
	}
	
	private void notifyCompleted(VideoAssetModel model)
	{
		if (callback != null)
			callback.onTaskCompleted(model);
	}
    
	@Override
	public void run()
	{
		new StringBuilder("DataRefreshTask isLive=").append(isLive).append(" show from=").append(asset.getContentType())
				.append(" isLang=").append(asset.getLanguageJson());
		Logger.isEnabled();
		
		try
    	{
			ProfileManager.getInstance();
			String requestSetting = ProfileManager.isParentalControlEnabled() ? "true" : "false";
			
			JSONObject x = (JSONObject) DataRequestFactory.buildRequest( "videoIndexNetworkHome" )
					.addParam("ispcontrolson", requestSetting)
					.execute();
	        
			Logger.isEnabled();
	        
			// The current item comes from "currentMedia" and is passed on whether or not the
			// schedule could be saved.
			VideoScheduleItemModel item = VideoScheduleItemModel.parseScheduleItem(x.optJSONObject("currentMedia"));
	        
			JSONArray array = x.optJSONArray("schedule");
			Context context = contextRef.get();

			if (array != null && context != null)
				ScheduleUtil.saveSchedule(context, array);

			Logger.isEnabled();

    		notifyCompleted( item );
    	}
    	catch (Exception x)
    	{
			Logger.isEnabled();
			
			// fall back to the asset the task was started with
			notifyCompleted( asset ); 
    	}			
	}
}
