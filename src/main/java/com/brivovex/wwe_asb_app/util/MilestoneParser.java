/*
 * Fetches a content item's milestone JSON and derives two results from it. The first is a list of
 * MediaItem entries for CONTENT milestones that have both thumbnail sizes. The second is how far
 * the archive start lies from the live stream start. getContentMilestones walks
 * milestones.milestone and reads each item's offset from its offset-type time entry.
 * getArchiveDuration calls fetchMilestones itself and subtracts two timestamps parsed with one
 * shared formatter.
 */
package com.brivovex.wwe_asb_app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.wwe_asb_app.model2.MediaItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MilestoneParser {
    private static final String					tag			= MilestoneParser.class.getSimpleName();
    /**
     * Shared by all callers; 'kk' is the 1–24 hour field, and 'Z' expects a numeric zone offset
     * such as -0500.
     */
    private static final DateFormat dateFormat	= new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");

    /**
     * Returns the start of the first time entry whose type is offset, or an empty string when the
     * array is null or empty or has no such entry; getString throws if that entry lacks start.
     */
    private static String getOffsetStart(JSONArray milestoneTime) throws JSONException {
        if (milestoneTime != null && milestoneTime.length() > 0) {
            for (int j = 0; j < milestoneTime.length(); j++) {
                JSONObject time = milestoneTime.getJSONObject(j);
                if ("offset".equals(time.optString("type"))) {
                    return time.getString("start");
                }
            }
        }
        return "";
    }

    /**
     * Returns a raw List of MediaItem. Milestones of any type other than CONTENT are skipped, and
     * an absent or empty milestone array gives an empty list.
     */
    public static List getContentMilestones(JSONObject response) throws JSONException {
        List list = new ArrayList(); // MediaItem
        JSONArray milestone = JsonPathUtil.getJsonArray(response, "milestones.milestone");
        if (milestone != null && milestone.length() > 0) {
            for (int i = 0; i < milestone.length(); i++) {
                JSONObject milestoneMedia = milestone.getJSONObject(i);
                String milestoneType = JsonPathUtil.getJsonString(milestoneMedia, "milestoneType.__text__");
                if ("CONTENT".equals(milestoneType)) {
                    String id = milestoneMedia.getString("id");
                    JSONArray milestoneTime = milestoneMedia.optJSONArray("milestoneTime");
                    // The offset start is parsed as a whole number, e.g. "125" gives 125.
                    int offset = Integer.parseInt(getOffsetStart(milestoneTime));
                    String blurb = JsonPathUtil.getJsonString(milestoneMedia, "blurb.__text__");
                    JSONArray array = JsonPathUtil.getJsonArray(milestoneMedia, "thumbnailScenarios.thumbnailScenario");
                    String sw64 = null;
                    String sw44 = null;
                    // Scans until both the 44 and 64 types have been seen. A repeated type seen
                    // before that overwrites the earlier value, e.g. types 44, 44, 64 keep the
                    // second 44 text.
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject thumbnailScen = array.getJSONObject(j);
                        if ("44".equals(thumbnailScen.getString("type"))) {
                            sw44 = thumbnailScen.optString("__text__");
                        }
                        else if ("64".equals(thumbnailScen.getString("type"))) {
                            sw64 = thumbnailScen.optString("__text__");
                        }
                        // only milestones with both thumbnails are added
                        if (sw44 != null && sw64 != null) {
                            list.add((new MediaItem(id, offset, blurb, sw44, sw64)));
                            break;
                        }
                    }
                }
            }
        }
        return list;
    }

    public static JSONObject fetchMilestones(String contentId) throws Exception {
        // The first four characters fill the contentIdPrefix placeholder, e.g. "12345678" gives
        // "1234"; an id shorter than four characters makes substring throw.
        String contentIdPrefix = contentId.substring(0, 4);
        DataRequest milestonesDataRequest = DataRequestFactory.buildRequest("milestones").putUrlReplacement("contentId", contentId).putUrlReplacement("contentIdPrefix", contentIdPrefix);
        Logger.isEnabled();
        // Blocks until the request completes and casts the result to JSONObject.
        return (JSONObject) milestonesDataRequest.fetchSync();
    }

    /**
     * Returns milliseconds from stream_start_datetime to the chosen milestone's absolute start,
     * e.g. a milestone starting 90 seconds after the stream gives 90000.
     */
    public static long getArchiveDuration(String contentId) throws Exception {
        JSONObject response = fetchMilestones(contentId);
        JSONObject milestones = response.getJSONObject("milestones");
        String liveStartTime = milestones.optString("stream_start_datetime");
        String absStartTime = "";
        JSONArray milestone = JsonPathUtil.getJsonArray(response, "milestones.milestone");
        if (milestone != null && milestone.length() > 0) {
            JSONObject milestoneMedia = null;
            // A single milestone is used whatever its type. Otherwise the loop stops at the first
            // EVENT_ARCHIVE, and if there is none, milestoneMedia is left at the last element.
            if (milestone.length() == 1) {
                milestoneMedia = milestone.getJSONObject(0);
            }
            else {
                for (int i = 0; i < milestone.length(); i++) {
                    milestoneMedia = milestone.getJSONObject(i);
                    String milestoneType = JsonPathUtil.getJsonString(milestoneMedia, "milestoneType.__text__");
                    if ("EVENT_ARCHIVE".equals(milestoneType)) {
                        break;
                    }
                }
            }
            JSONArray milestoneTime = milestoneMedia.optJSONArray("milestoneTime");
            if (milestoneTime != null && milestoneTime.length() > 0) {
                for (int j = 0; j < milestoneTime.length(); j++) {
                    JSONObject time = milestoneTime.getJSONObject(j);
                    // Only the first absolute-type entry counts; if there is none, absStartTime
                    // stays empty and parse throws ParseException.
                    if ("absolute".equals(time.optString("type"))) {
                        absStartTime = time.getString("start_datetime");
                        break;
                    }
                }
            }
        }
        // getTime gives epoch milliseconds, so the difference is in milliseconds and is negative
        // when the milestone starts before the stream.
        return dateFormat.parse(absStartTime).getTime() - dateFormat.parse(liveStartTime).getTime();
    }
}
