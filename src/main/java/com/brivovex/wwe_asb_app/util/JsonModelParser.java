package com.brivovex.wwe_asb_app.util;

import com.brivovex.wwe_asb_app.model2.BlackoutInfo;
import com.brivovex.wwe_asb_app.model2.Restriction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonModelParser {
    /**
     * Turns JSON from the stream-restriction and blackout payloads into BlackoutInfo and
     * Restriction objects. Each parser returns null when a required field is missing or
     * unreadable, and a fully filled object otherwise, never a partial one. Missing keyword arrays
     * become empty arrays, so callers can loop over keywords without a null check.
     */
    public static BlackoutInfo parseStreamRestriction(String json) {
        BlackoutInfo blackoutInfo = null;
        try {
        	JSONObject streamRestriction = new JSONObject(json);
            // The input must be an object wrapping a stream-restriction object, e.g.
            // {"stream-restriction":{"id":"a1"}}; without it the outer catch leaves the result
            // null.
            streamRestriction = streamRestriction.getJSONObject("stream-restriction");
            BlackoutInfo blackoutInfo2 = new BlackoutInfo();
            try {
                blackoutInfo2.blackoutId = streamRestriction.getString("id");
                // Only id is required; a missing timestamp or offset becomes 0, and a missing
                // version becomes an empty string.
                blackoutInfo2.timestamp = streamRestriction.optLong("timestamp");
                blackoutInfo2.offset = streamRestriction.optInt("offset");
                blackoutInfo2.version = streamRestriction.optString("version");
                JSONArray keywordsArray = streamRestriction.optJSONArray("keywords");
                if (keywordsArray == null) keywordsArray = new JSONArray();
                blackoutInfo2.keywords = new String[keywordsArray.length()];
                for (int i = 0; i < keywordsArray.length(); i++) {
                    blackoutInfo2.keywords[i] = keywordsArray.getString(i);
                }
                blackoutInfo = blackoutInfo2;
            }
            catch (JSONException e) {
                // A failed required field or keyword read discards the half-filled object.
                blackoutInfo = null;
			}
        }
        catch (JSONException ignored) {
        }		
        return blackoutInfo;
    }

    /**
     * guid, countryCode, postalCode, code, status and version must all be present; any
     * JSONException returns null.
     */
    public static Restriction parseBlackout(JSONObject blackout) {
        Restriction restriction = null;
        try {
            Restriction blackout2 = new Restriction();
            blackout2.guid = blackout.getString("guid");
            // countryCode goes into name and postalCode into label, and further down version goes
            // into message.
            blackout2.name = blackout.getString("countryCode");
            blackout2.label = blackout.getString("postalCode");
            blackout2.code = blackout.getInt("code");
            JSONArray keywordsArray = blackout.optJSONArray("blackoutKeywords");
            if (keywordsArray == null) keywordsArray = new JSONArray();
            blackout2.blackoutKeywords = new String[keywordsArray.length()];
            for (int i = 0; i < keywordsArray.length(); i++) {
                blackout2.blackoutKeywords[i] = keywordsArray.getString(i);
            }
            blackout2.status = blackout.getString("status");
            blackout2.message = blackout.getString("version");
            restriction = blackout2;
        }
        catch (JSONException ignored) {
        }
        return restriction;
    }
}
