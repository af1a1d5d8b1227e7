/*
 * Loads home-screen content in the background. fetchIndex sends "videoIndexNetworkHome" with a
 * parental-control flag, parses the JSON into HomeContent (which also saves the schedule), and
 * wraps either the content or the caught exception in a ServiceResult. The loader caches the last
 * delivered result, replays it on start, and reloads when the cache is empty or content has
 * changed. onAbandon keeps the cache, while onReset clears it.
 */
package com.brivovex.wwe_asb_app.loader;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;
import com.brivovex.wwe_asb_app.model.HomeContent;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;

import org.json.JSONObject;

public class VideoIndexLoader extends AsyncTaskLoader<Object> {

    private static final String TAG =  VideoIndexLoader.class.getSimpleName();

    private ServiceResult result;
            
    public VideoIndexLoader(Context context) 
    {
        super(context);
        Logger.isEnabled();
    }
    
    /**
     * Unlike the other loaders, the isReset() branch keeps the previously cached result, so a later
     * onStartLoading() can still replay it.
     */
    private void publish(ServiceResult serviceResult) 
    {
        Logger.isEnabled();
        
        if (isReset())
        {
            Logger.isEnabled();

            // drop it
        }
        else 
        if (isStarted()) 
        {
            Logger.isEnabled();
            
            result = serviceResult;
            super.deliverResult(result);
        }
    }
	
    private ServiceResult fetchIndex() 
    {
        Logger.isEnabled();

        ServiceResult serviceResult = new ServiceResult();
        try 
        {
            ProfileManager.getInstance();
			// The flag is sent as the literal string "true" or "false".
			String requestSetting = ProfileManager.isParentalControlEnabled() ? "true" : "false";

            JSONObject x = (JSONObject) DataRequestFactory.buildRequest("videoIndexNetworkHome")
					.addParam("ispcontrolson", 	requestSetting)
					.execute();
            
            Logger.isEnabled();

            // getContext() is the loader's application context, which HomeContent.parse uses to
            // save the schedule.
            HomeContent content = HomeContent.parse(getContext(), x);
            serviceResult.data = content;
            
            new StringBuilder("hasLanguages=>").append(ScheduleUtil.anyItemAvailable(content.schedule));

            Logger.isEnabled();
            Logger.isEnabled();
        }
        catch (Exception e) 
        {
            Logger.isEnabled();
            
            // Request and cast failures land here. HomeContent.parse catches its own parsing
            // errors, so those show up as partly filled content rather than as error.
            serviceResult.error = e; 
        }
            
        return serviceResult;
    }

    @Override
	public final void deliverResult(Object obj)
	{
        ServiceResult res;
        
        // An argument that is not a ServiceResult throws ClassCastException here.
        res = (ServiceResult) obj;
        
        publish(res);
	}

    /**
     * Empty, so an abandoned loader keeps its cached result, unlike after onReset.
     */
    @Override
    public final void onAbandon() 
    {
    }
    
    @Override
	public final Object loadInBackground()
	{
        return fetchIndex();
	}

	public final int f()
	{
        return 5;
	}

	@Override
    protected final void onStartLoading()
    {
        // A cached result is replayed, and it is reloaded only when takeContentChanged() reports a
        // change.
        if (result != null) 
        {
            publish(result);
        }
        
        if (takeContentChanged() || result == null)
        {
            forceLoad();
        }
    }
    
    @Override
    protected final void onStopLoading() 
    {
        // Cancels any running background load but keeps the cache for the next start.
        cancelLoad();
    }

    @Override
    protected final void onReset() 
    {
        // The cache is cleared last, after super.onReset() and cancelLoad(), so a later
        // onStartLoading() starts a fresh load.
        super.onReset();
        cancelLoad();
        result = null;
    }
}
