/*
 * Loads the app's remote "extras" configuration and exposes it as a lazily created shared
 * instance. getInstance fetches the JSON through a data request on first use and parses it in the
 * private constructor, while refresh builds a new instance and swaps it in. The constructor reads
 * each setting from the "extras" object, mostly from a nested object's "__text__" string, and
 * falls back to a hard-coded default when the key is missing or its value fails to parse. Callers
 * read fields directly off whichever instance is current.
 */
package com.brivovex.mobile.android.wwe.config;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {
	private static final String TAG = AppConfig.class.getSimpleName();
	
	private static AppConfig instance;
	
	/**
	 * These stay true unless a "recon" object under extras sets them, and a key missing inside
	 * "recon" also yields true.
	 */
	boolean useReconWs = true;
	boolean useReconRest = true;
	
	boolean checkBlackoutOnConnFailure = false;
	
	String cableAuthUrl = null;
	String blackoutId3TagPrefix;
	long configRefreshSeconds;
	long navMenuRefreshSeconds;
	long homeScreenRefreshSeconds;
	String playbackPlatformAmazon;
	String playbackPlatformGoogle;
	String playbackScenarioGoogle;
	String playbackScenarioAmazon;
	
	/**
	 * Each starts as an empty ArrayList, but when configured it is replaced by a fixed-size list
	 * from Arrays.asList, so calling add on it throws UnsupportedOperationException.
	 */
	public List invalidSeries;
	public List invalidContentIds;
	List announcements;
	
	private AppConfig(JSONObject json) {
		invalidSeries = new ArrayList();
		invalidContentIds = new ArrayList();
		announcements = new ArrayList();
		
		JSONObject extras = json.optJSONObject("extras");
		// Without "extras", this return skips every default below: the longs stay 0, the prefix,
		// playback and rating strings stay null, and the lists stay empty.
		if(extras == null)
			return;
		
		JSONObject recon = extras.optJSONObject("recon");
		if(recon != null) {
			useReconWs = recon.optBoolean("useReconWs", true);
			useReconRest = recon.optBoolean("useReconRest", true);
		}
		
		JSONObject invSeries = extras.optJSONObject("invalidSeries");
		if(invSeries != null && !TextUtils.isEmpty(invSeries.optString("seriesName"))) {
            // The value is split on commas with no trimming, so "a, b" becomes "a" and " b", and
            // split drops trailing empty parts.
            invalidSeries = Arrays.asList(invSeries.optString("seriesName").split("[,]"));
        }
		
		JSONObject invEpisode = extras.optJSONObject("invalidEpisode");
		if(invEpisode != null && !TextUtils.isEmpty(invEpisode.optString("contentId"))) {
			invalidContentIds = Arrays.asList(invEpisode.optString("contentId").split("[,]"));
		}
	
        try{
            // getJSONObject throws when the key is missing or is not an object, which selects the
            // default; an object without "__text__" gives an empty string instead.
            cableAuthUrl = extras.getJSONObject("cableAuthUrl").optString("__text__");
        } catch(JSONException e){
            cableAuthUrl = null;
        }
        
        try{
        	// Any Exception is caught because Long.valueOf throws NumberFormatException on empty
        	// or non-numeric text, so "60" gives 60 and "abc" gives 300.
        	configRefreshSeconds = Long.valueOf(extras.getJSONObject("wweConfigRefreshInSeconds").optString("__text__"));
        } catch(Exception e) {
        	configRefreshSeconds = 300;
        }
        
        try{
        	blackoutId3TagPrefix = extras.getJSONObject("blackoutId3TagPrefix").optString("__text__");
        } catch(JSONException e){
        	blackoutId3TagPrefix = "com.meltavex.blackout";
        }
        
        try{
        	// parseBoolean returns true only for "true" in any case; any other text, such as
        	// "yes", gives false.
        	checkBlackoutOnConnFailure = Boolean.parseBoolean(extras.getJSONObject("boCheckOnHttpConnFailed").optString("__text__"));
        } catch(JSONException e){
        	checkBlackoutOnConnFailure = false;
        }
        
        try{
        	navMenuRefreshSeconds = Long.valueOf(extras.getJSONObject("navMenuRefreshInSeconds").optString("__text__"));
        } catch(Exception e) {
        	navMenuRefreshSeconds = 300;
        }
        
        try{
        	homeScreenRefreshSeconds = Long.valueOf(extras.getJSONObject("homeScreenRefreshInSeconds").optString("__text__"));
        } catch(Exception e) {
        	homeScreenRefreshSeconds = 300;
        }
        
        try{
        	playbackPlatformAmazon = extras.getJSONObject("playbackPlatformAmazon").optString("__text__");
        } catch(Exception e) {
        	playbackPlatformAmazon = "ANDROIDMOBILE";
        }
        
        try{
        	playbackPlatformGoogle = extras.getJSONObject("playbackPlatformGoogle").optString("__text__");
        } catch(Exception e) {
        	playbackPlatformGoogle = "ANDROIDMOBILE";
        }
        
        try{
        	playbackScenarioGoogle = extras.getJSONObject("playbackScenarioGoogle").optString("__text__");
        } catch(Exception e) {
        	playbackScenarioGoogle = "HTTP_CLOUD_MOBILE";
        }

        try{
        	playbackScenarioAmazon = extras.getJSONObject("playbackScenarioAmazon").optString("__text__");
        } catch(Exception e) {
        	playbackScenarioAmazon = "HTTP_CLOUD_MOBILE";
        }
        
        JSONObject maxTvRating = extras.optJSONObject("maxTvRating");
        // Both ratings are assigned only when this object exists; an empty or missing entry falls
        // back to "TV-MA".
        if(maxTvRating != null) {
        	maxTvRatingEnabled = maxTvRating.optString("parentalControlEnabled");
        	if(TextUtils.isEmpty(maxTvRatingEnabled))
        		maxTvRatingEnabled = "TV-MA";
        	
        	maxTvRatingDisabled = maxTvRating.optString("parentalControlDisabled");
        	if(TextUtils.isEmpty(maxTvRatingDisabled))
        		maxTvRatingDisabled = "TV-MA";
        }
        
        // announcements
        JSONObject announcementsObject = extras.optJSONObject("announcements");
        if(announcementsObject != null) {
	        JSONArray anns = null;
	        // The path has one segment, so this is the raw "announcement" value, which may be a
	        // single object or an array.
	        Object toLoad = JsonPaths.getPath(announcementsObject, "announcement");
	        
	        // A lone object is wrapped in a one-element array and a missing value becomes an empty
	        // array, so anns is never null below.
	        if(!(toLoad instanceof JSONArray)) {
	        	anns = new JSONArray();
	        	if(toLoad != null)
	        		anns.put(toLoad);
	        } else {
	        	anns = (JSONArray) toLoad;
	        }
	        
	        if(anns != null) {
		        JSONObject obj;
		        for(int i = 0; i < anns.length(); i ++) {
		        	// An entry is skipped silently if it is not an object, lacks "title", or has
		        	// an "id" that is missing or not an integer; kept entries stay in order.
		        	try {
		        		obj = anns.getJSONObject(i);
		        		
		    			announcements.add(
		    					new Announcement(
		    							Integer.parseInt(obj.optString("id")),
		    							obj.getString("title"),
		    							obj.optString("text"),
		    							obj.optString("openButtonTitle"),
		    							obj.optString("openButtonHref"),
		    							obj.optString("closeButton"),
		    							obj.has("force"))); //only the existence of "force" is checked
		        	} catch (JSONException e) {
		        	} catch (NumberFormatException e) {
		        	}
		        }
	        }
        }
	}
	
	public static AppConfig getInstance() {
		if(instance == null) {
			// On failure the cause is wrapped in a RuntimeException and instance stays null, so
			// the next call tries the load again.
			try {
				instance = new AppConfig((JSONObject) DataRequestFactory.createRequest("extras").load(AppContextHolder.getContext()));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return instance;
	}
	
	public static void refresh() {
		// If the load fails, the previous instance stays in place and only Logger.logResume runs.
		try{
			instance = new AppConfig((JSONObject) DataRequestFactory.createRequest("extras").load(AppContextHolder.getContext()));
		} catch(Exception e) {
			Logger.logResume();
		}
	}
    public String maxTvRatingEnabled;
    public String maxTvRatingDisabled;
}
