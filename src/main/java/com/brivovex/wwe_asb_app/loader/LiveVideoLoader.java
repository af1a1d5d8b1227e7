package com.brivovex.wwe_asb_app.loader;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

public class LiveVideoLoader extends AsyncTaskLoader<Object> {

    private static final String TAG =  LiveVideoLoader.class.getSimpleName();

    private ServiceResult result;
            
    public LiveVideoLoader(Context context) 
    {
        super(context);
        Logger.isEnabled();
    }
    
    /**
     * Delivers serviceResult only when isReset() is false and isStarted() is true. When isReset()
     * is true, the cached result is cleared as well, so onStartLoading() has nothing to replay.
     * When neither holds, the result is neither cached nor delivered.
     */
    private void publish(ServiceResult serviceResult) 
    {
        Logger.isEnabled();
        
        if (isReset())
        {
            Logger.isEnabled();

            // drop it
            result = null;
        }
        else 
        if (isStarted()) 
        {
            Logger.isEnabled();
            
            result = serviceResult;
            super.deliverResult(result);
        }
    }
	
    /**
     * Never throws. Any failure, including a response that is not a JSONObject or a parse error,
     * is returned in error with data left unset.
     */
    private static ServiceResult fetchLiveMetadata() 
    {
        Logger.isEnabled();

        ServiceResult serviceResult = new ServiceResult();
        try 
        {
            JSONObject x = (JSONObject) DataRequestFactory.buildRequest( "liveVideoMetaData" ).execute();
            
            Logger.isEnabled();

            serviceResult.data = VideoScheduleItemModel.parseScheduleItem(x);
            
            Logger.isEnabled();
        }
        catch (Exception e) 
        {
            Logger.isEnabled();
            
            serviceResult.error = e; 
        }
            
        return serviceResult;
    }

    @Override
	public final void deliverResult(Object obj)
	{
        ServiceResult res;
        
        res = (ServiceResult) obj;
        
        publish(res);
	}

    @Override
    public final void onAbandon() 
    {
        result = null;
    }
    
    @Override
	public final Object loadInBackground()
	{
        return fetchLiveMetadata();
	}

	public final int f()
	{
        return 13;
	}

	@Override
    protected final void onStartLoading()
    {
        if (result != null) 
        {
            publish(result);
        }
        
        // forceLoad() runs whenever no result is cached, whatever takeContentChanged() returns, so
        // a replayed result alone does not stop a new load when takeContentChanged() is true.
        if (takeContentChanged() || result == null)
        {
            forceLoad();
        }
    }
    
    @Override
    protected final void onStopLoading() 
    {
        cancelLoad();
    }

    @Override
    protected final void onReset() 
    {
        super.onReset();
        cancelLoad();
        result = null;
    }
}
