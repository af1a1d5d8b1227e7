/*
 * Parses the home-screen JSON into four public fields: the featured video, the current live item,
 * the schedule list and the items of the "amazonFireHomeScreen" block. A missing section leaves
 * its field null, and the raw schedule array is also saved through ScheduleUtil. An exception
 * stops parsing at that point, and the partly filled object is returned, so the result is never
 * null.
 */
package com.brivovex.wwe_asb_app.model;

import android.content.Context;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoShowItemModel;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeContent 
{
    public VideoShowItemModel      featuredVideo;
    public VideoScheduleItemModel  currentMedia;
    public List<VideoScheduleItemModel> schedule;
    public List<VideoShowItemModel>     fireItems;
    
    private static final String TAG =  HomeContent.class.getSimpleName();

    public static HomeContent parse(Context context, JSONObject data)
    {
        HomeContent c = new HomeContent();
        try
        {
            // optJSONObject returns null for a missing key, and that null is passed straight to
            // the model parser.
            c.featuredVideo = VideoShowItemModel.parseShowItem(data.optJSONObject("featuredVideo"));
            c.currentMedia  = VideoScheduleItemModel.parseScheduleItem(data.optJSONObject("currentMedia"));
            
            JSONObject homeScreen = data.optJSONObject("amazonFireHomeScreen");
            if (homeScreen != null)
            {
                JSONArray carousels = homeScreen.optJSONArray("items");
                if (carousels != null)
                {
                    c.fireItems = VideoShowItemModel.parseShowList(carousels, false);
                }
            }
            
            // Steps run in order, so an exception in an earlier step leaves later fields unset.
            // For example, a failure parsing featuredVideo leaves schedule null and the schedule
            // unsaved.
            JSONArray items = data.optJSONArray("schedule"); 
            if (items != null)
            {
                c.schedule = VideoScheduleItemModel.parseItemArray(items);
                ScheduleUtil.saveSchedule(context, items);
            }
        } 
        catch (Exception e)
        {
            // whatever could be parsed is returned.
            Logger.isEnabled();
        }
        
        return c;
    }
}
