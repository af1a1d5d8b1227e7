package com.brivovex.wwe_asb_app.loader;

import android.content.Context;
import android.support.v4.content.a_2;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;

import org.json.JSONObject;

public class LiveVideoLoader extends a_2 {

    private static final String TAG =  LiveVideoLoader.class.getSimpleName();

    private ServiceResult result;
            
    public LiveVideoLoader(Context context) 
    {
        super(context);
        Logger.isEnabled();
    }
    
    /**
     * Delivers serviceResult only when k is false and i_2 is true. When k is set, the cached
     * result is cleared as well, so g() has nothing to replay. When neither holds, the result is
     * neither cached nor delivered.
     */
    private void publish(ServiceResult serviceResult) 
    {
        Logger.isEnabled();
        
        if (k)
        {
            Logger.isEnabled();

            // drop it
            result = null;
        }
        else 
        if (i_2) 
        {
            Logger.isEnabled();
            
            result = serviceResult;
            super.a(result);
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
	public final void a(Object obj)
	{
        ServiceResult res;
        
        res = (ServiceResult) obj;
        
        publish(res);
	}

    @Override
    public final void c() 
    {
        result = null;
    }
    
    @Override
	public final Object e()
	{
        return fetchLiveMetadata();
	}

    @Override
	public final int f()
	{
        return 13;
	}

	@Override
    protected final void g()
    {
        if (result != null) 
        {
            publish(result);
        }
        
        // h() runs whenever no result is cached, whatever l() returns, so a replayed result alone
        // does not stop a new load when l() is true.
        if (l() || result == null)
        {
            h();
        }
    }
    
    @Override
    protected final void i() 
    {
        b();
    }

    @Override
    protected final void k() 
    {
        super.k();
        b();
        result = null;
    }
}
