/*
 * Looks up configuration strings by key from the servermessage data. getServerMessage first reads
 * the locally stored response. If that gives no value, it parses a bundled raw JSON resource named
 * by the request. Both paths take the English entry, and a value may be a plain string or an
 * object keyed by language. Lookups never throw and never return null: any failure ends in an
 * empty string.
 */
package com.brivovex.wwe_asb_app.util;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestFactory;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.wwe_asb_app.AppContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerMessages {
    /**
     * Runnable that refreshes the stored messages; callers decide when and on which thread it
     * runs.
     */
    public static Runnable refresher;

    static {
        refresher = new ServerMessageRefresher();
    }
    
    /** 
     * Return the value of the String with the given key from the service. 
     **/
    public static String getServerMessage(String key) {
        String value = null;
        try {
            final AppContext appContext = (AppContext) AppContextHolder.context;
            DataRequest request = DataRequestFactory.buildRequest("servermessage");
            Object response = request.putAttribute("version", appContext.versionNumber).fetchLocal(appContext, true);
            // The stored response may be a JSON string or an already parsed object. A null
            // response gives a null json and so a null lookup, while any other type throws and is
            // caught below.
            JSONObject json = (response instanceof String) ? new JSONObject((String) response) : (JSONObject) response;
            Logger.isEnabled();
            // A key holding an object without an "en" entry throws here, and so does a non-string
            // value, so both fall through to the raw resource.
            value = lookupValue(json, key, "en");
        }
        catch (Exception e) {
            Logger.isEnabled();
            value = null;
        }

        Logger.isEnabled();
        Logger.isEnabled();

        if (value == null) {
            try {
                Logger.isEnabled();
                value = loadFromRawResource(key, "en");
            }
            catch (Exception e2) {
                Logger.isEnabled();
                value = null;
            }
        }

        // Example: {"videoAdsEnabled":{"en":"true"}} returns "true", while a key absent from both
        // sources returns "".
        return value == null ? "" : value;
    }

    private static String loadFromRawResource(String key, String language) throws IOException, JSONException {
        BufferedReader br = null;
        InputStream in = null;
        try {
            final AppContext appContext = (AppContext) AppContextHolder.context;
            DataRequest request = DataRequestFactory.buildRequest("servermessage");
            String rawName = request.putAttribute("version", appContext.versionNumber).rawName;
            // getIdentifier returns 0 for an unknown name, and openRawResource then throws;
            // getServerMessage catches that.
            int resId = appContext.getResources().getIdentifier(rawName, "raw", appContext.getPackageName());
            in = appContext.getResources().openRawResource(resId);
            br = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String text = br.readLine();
                // readLine drops line endings, so a newline is added back after each line; the
                // text is parsed only once the whole file is read.
                if (text == null) {
                    return lookupValue(new JSONObject(sb.toString()), key, language);
                }
                sb.append(text);
                sb.append("\n");
            }
        }
        finally {
            // Each close runs on its own with its errors ignored, so a close failure cannot
            // replace the returned value or an earlier exception.
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    // shutdown
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e2) {
                    // shutdown
                }
            }
        }

    }

    /**
     * Returns null when the messages or the key are missing; a value that is neither a string nor
     * an object throws ClassCastException to the caller.
     */
    private static String lookupValue(JSONObject jsonMessages, String key, String language) throws JSONException {
        String value = null;

        // remember, value can be a String or an object with a language key
        Object elementObject = null;
        if (jsonMessages != null) {
            elementObject = jsonMessages.opt(key);
        }
        if (elementObject != null) {
            if (elementObject instanceof JSONObject) {
                value = ((JSONObject) elementObject).getString(language);
            } else {
                value = (String) elementObject;
            }
        }
        return value;
    }

    /**
     * Ads are on only for "true" in any case; a missing key gives "" and therefore false.
     */
    public static boolean isVideoAdsEnabled() {
        return Boolean.parseBoolean(getServerMessage("videoAdsEnabled"));
    }
}
