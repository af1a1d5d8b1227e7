/*
 * Loads a show list in the background. loadInBackground calls fetchShowList, which requests
 * "videoshowlistbyyear" with the show name, an optional year and a rating picked from parental
 * controls. It packs the first category, the parsed items and a ShowMode into a ShowCategoryResult
 * inside a ServiceResult, and reports failures through ServiceResult.error rather than throwing.
 * The last delivered result is cached. onStartLoading replays it and reloads when the cache is
 * empty or content has changed, onStopLoading cancels, and onReset and onAbandon drop the cache.
 */
package com.brivovex.wwe_asb_app.loader;

import android.content.Context;
import android.os.Bundle;
import androidx.loader.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;
import com.brivovex.wwe_asb_app.activity.ShowMode;
import com.brivovex.wwe_asb_app.model.ShowCategoryResult;

import java.util.List;

import org.json.JSONObject;

public class ShowListLoader extends AsyncTaskLoader<Object> {

    private static final String TAG =  ShowListLoader.class.getSimpleName();

    /**
     * The last delivered result; while it is null, onStartLoading always starts a new load.
     */
    private ServiceResult result;
    private String year;
    private String showName;
    private boolean isCollection;
            
    public ShowListLoader(Context context, Bundle params) 
    {
        super(context);
        
        Logger.isEnabled();
        
		// With null params, showName and year stay null and isCollection stays false. A key
		// missing from the bundle leaves its field null.
		if (params != null)
		{
			if (params.containsKey("showName"))
				this.showName 			= params.getString( "showName");
			if (params.containsKey("year"))
				this.year 				= params.getString( "year");
			this.isCollection 		= params.getBoolean("isCollection", false);
		}
    }
    
    
    /**
     * Delivers only when isReset() is false and isStarted() is true. When isReset() is true, the
     * cached result is also cleared so onStartLoading() will not replay it.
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
	
    private ServiceResult fetchShowList() 
    {
        Logger.isEnabled();

		String contentRestriction;

		ProfileManager.getInstance();

		String yearStr = "";

		contentRestriction = ProfileManager.isParentalControlEnabled() ? "g" : "r";

        // The year is sent with a leading slash, so "2015" becomes "/2015"; a null or empty year
        // sends an empty string.
        if (!TextUtils.isEmpty(year))
        	yearStr = '/' + year;

        ServiceResult serviceResult = new ServiceResult();
        try 
        {
            JSONObject x = (JSONObject) DataRequestFactory.buildRequest( "videoshowlistbyyear" )
                    .addParam("showName", 	showName)
                    .addParam("year", 		yearStr)
                    .addParam("contentRestriction", contentRestriction)
                    .execute();
            
            Logger.isEnabled();
           	
           	ShowCategoryResult scr = new ShowCategoryResult();
            VideoShowCategoryModel model;

           	// Only the first parsed category is kept, and for a collection its name is copied into
           	// title and slug. With no categories, scr.category stays null.
           	List<VideoShowCategoryModel> cats = VideoShowCategoryModel.parseShowsFromObject(x, isCollection);

			if (cats != null && cats.size() > 0)
			{
				model = cats.get(0);

				if (isCollection)
				{
					model.title = model.name;
					model.slug = model.name;
				}

				scr.category = model;
			}

            scr.items = VideoShowItemModel.parseShowListFromResponse( x, !isCollection );

			// The first item's showType picks the ShowMode for the whole list; a null or empty
			// list gives a null detail.
			if (scr.items != null && scr.items.size() > 0)
			{
				scr.detail = ShowMode.fromKey( scr.items.get(0).showType );
			}
			else
				scr.detail = null;

            serviceResult.data = scr;
            
            Logger.isEnabled();
        }
        catch (Exception e) 
        {
            Logger.isEnabled();
            
            // Any exception, such as a failed request, cast or parse, is reported here and data is
            // left unset, so callers must check error first.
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

    @Override
    public final void onAbandon() 
    {
        // Dropping the cache here means a later start loads again instead of replaying.
        result = null;
    }
    
    @Override
	public final Object loadInBackground()
	{
        return fetchShowList();
	}

	public final int f()
	{
        return 14;
	}

	@Override
    protected final void onStartLoading()
    {
        // Replaying first lets the caller show the cached data at once, even when a new load
        // follows because content changed.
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
        cancelLoad();
    }

    @Override
    protected final void onReset() 
    {
        super.onReset();
        cancelLoad();
        // With the cache cleared, the next onStartLoading makes a fresh load.
        result = null;
    }
}
