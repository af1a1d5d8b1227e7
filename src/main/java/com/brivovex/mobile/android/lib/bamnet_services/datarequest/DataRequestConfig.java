package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppUtils;
import com.brivovex.mobile.android.lib.bamnet_services.util.BuildFlags;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DataRequestConfig
 * This class reads configuration for DataRequest definitions into memory.
 * Definitions are loaded from raw resources named datarequestconfig_*.json; local
 * replacements saved with saveLocalConfig are stored per app version. Overrides for
 * environments (such as BETA or QA) are done as a sub-object to the nominal definition
 * of the data request as follows:
 * "requestName": {
 * url: "the url of the requested resource",
 * method: "get/post/put/delete/HEAD",
 * postcontent: "the body content of the request (if POST or PUT request)",
 * persist: "db/file/none", (whether the data is persisted in cache)
 * type: "image/xml/raw/json", (the type of data to express as the object the request provides)
 * connectTimeout: "10000" (how long to wait for a connection before timing out),
 * readTimeout: "10000" (how long to wait to read the connection before timing out),
 * connrequestproperties: { (the request properties for the connection)
 * "Content-Type": "application/json"
 * },
 * ...
 * }
 * </p>
 * BETA has an override of the requestName followed by the url, localizedEndpoints and
 * connrequestproperties you wish to override.
 * <pre>
 *      "envBETA": {
 *          "url": "https://service.example/path"
 *      }
 * </pre>
 * </p>
 * QA can override the url and localizedEndpoints of the nominal request; STAGING can override the url.
 *
 */
public final class DataRequestConfig {

    private static Map<String, RequestSettings> requestCache = new HashMap<String, RequestSettings>();
    private static BuildFlags environment;
    private static JSONObject cachedConfig;

    /**
     * The individual config
     *
     * @param requestName
     * @return constructed DataRequest
     * @throws ServiceException configuration does not exist, or data request could not be created due to misconfiguration
     */
    public static DataRequest loadRequest(final String requestName) throws ServiceException {
        // Settings are built once per name and reused until clearRequestCache runs. A changed
        // overload URL pref is only picked up after that.
        RequestSettings request = requestCache.get(requestName);
            if (request == null) {
            request = buildRequestSettings(requestName);
                SharedPreferences appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.context);
                String overloadUrl = appSharedPrefs.getString(requestName + "_overloadURLPrefKey", null);
                // A non-blank stored URL for this name replaces the configured and environment URL
                // in the cached settings.
                if (overloadUrl != null && overloadUrl.trim().length() > 0) {
                    Logger.isEnabled();
                    request.url = overloadUrl;
                }

            requestCache.put(requestName, request);
        }
        // Each call returns a new DataRequest, so per-request changes such as replacements or
        // setUrl do not touch the cached settings. connectionProps is the same map instance as the
        // cached one.
        DataRequest ret = new DataRequest();
        ret.name = request.name;
        ret.url = request.url;
        ret.method = request.method;
        ret.type = request.type;
        ret.postContent = request.postContent;
        ret.persist = request.persist;
        ret.fileName = request.fileName;
        ret.rawName = request.rawName;
        ret.cacheKey = request.cacheKey;
        ret.connectTimeout = request.connectTimeout;
        ret.readTimeout = request.readTimeout;
        ret.cacheMaxElements = request.cacheMaxElements;
        ret.cacheExpires = request.cacheExpires;
        ret.priority = request.priority;
        ret.connectRetries = request.connectRetries;
        ret.connectionProps = request.connectionProps;
        if (request.localizedEndpoints == null) {
            request.localizedEndpoints = new HashMap<String, String>();
        }
        String endPoint = (String) request.localizedEndpoints.get(Locale.getDefault().toString());
        if (!TextUtils.isEmpty(endPoint)) {
            ret.url = endPoint;
        }
        return ret;
    }

    /**
     * save new configurations to local storage to override existing configuration values
     *
     * @param config the replacement configurations
     * @return current configuration
     */
    public static JSONObject saveLocalConfig(JSONObject config) {
        // Loads the merged configuration first, so saved keys are laid over it and not over an
        // empty object.
        if (cachedConfig == null) {
            cachedConfig = getConfig();
        }
        final String key = "datarequestconfiglocal_" + AppUtils.getAppVersionCode();
        JSONObject anticipatedUpdate = cachedConfig;
        Iterator<String> newKeys = config.keys();
        while (newKeys.hasNext()) {
            try {
                final String k = newKeys.next();
                final JSONObject o = config.getJSONObject(k);
                // Putting null removes the key, so each saved top-level entry replaces the whole
                // request definition; fields are not merged. A value that is not an object is
                // skipped.
                anticipatedUpdate.put(k, null);
                anticipatedUpdate.put(k, o);
            } catch (JSONException e) {
                Logger.isEnabled();
            }
        }
        cachedConfig = anticipatedUpdate;
        AppUtils.writeJsonFile(key, anticipatedUpdate, "datarequestconfiglocal_");
        // Drops built settings so the next loadRequest reads the new definitions.
        clearRequestCache();
        return cachedConfig;
    }

    private static synchronized void clearRequestCache() {
        requestCache.clear();
    }

    /***
     * set the new request properties to set
     * @param mRequest the request settings to load into
     * @param envMap config object to read the properties from
     * @throws JSONException invalid json or JSON ops exception
     */
    private static void applyConnectionProps(RequestSettings mRequest, JSONObject envMap) throws JSONException {
        final JSONObject overloadProps = envMap.optJSONObject("connrequestproperties");
        if (overloadProps != null) {
            Logger.isEnabled();
            final Iterator<String> propsKeys = overloadProps.keys();
            while (propsKeys.hasNext()) {
                final String rp = propsKeys.next();
                final String value = overloadProps.getString(rp);
                // Later sources overwrite earlier ones per property; the beta block is applied
                // after the base block, so it wins.
                mRequest.connectionProps.put(rp, value);
            }
        }
    }

    /***
     * basically this takes a name and returns an instance of DataRequest
     * from name
     *
     * @param name
     * @return the constructed DataRequest
     */

    public static DataRequest getRequest(String name) throws ServiceException {
        return loadRequest(name);
    }

    private static Map<String, String> toStringMap(JSONObject o)  {
        Map<String, String> ret = new HashMap<String, String>();
        try {
            if (o != null) {

                Iterator<String> keys = o.keys();
                // Any exception, including keys.next() on an object with no keys, yields an empty
                // map, never a partial one.
                do {
                    final String k = keys.next();
                    ret.put(k, o.getString(k));
                } while (keys.hasNext());
            }
        } catch (Exception e) {
            Logger.isEnabled();
            ret = new HashMap<String, String>();
        }
        return ret;
    }

    private static JSONObject getConfig() {
        if(cachedConfig!=null) {
            return cachedConfig;
        }

        // A file saved for this app version code takes precedence over bundled resources. A new
        // version code makes the config rebuild from resources.
        final String key = "datarequestconfiglocal_" + AppUtils.getAppVersionCode();
         cachedConfig = AppUtils.readJsonFile(key);
        if(cachedConfig==null) {
            Logger.isEnabled();
        // Every datarequestconfig_* resource except "main" is merged first. Then "main" top-level
        // entries replace matching ones, so "main" wins on conflicts.
        JSONObject local = loadAllConfigs("main");
        JSONObject external = loadConfigFile("main");
        if (external == null) {
            Logger.isEnabled();
            cachedConfig = local;

        } else {
            Iterator<String> newKeys = external.keys();
            while (newKeys.hasNext()) {
                try {
                    final String k = newKeys.next();
                    final JSONObject o = external.getJSONObject(k);
                    local.put(k, null);
                    local.put(k, o);

                } catch (JSONException e) {
                    Logger.isEnabled();
                }
            }
        }
        cachedConfig = local;

        // The merged result is written under the version key, so later starts read it instead of
        // the resources.
        AppUtils.writeJsonFile(key, local, "datarequestconfiglocal_");
        }

        return cachedConfig;

    }


    /***
     * build the request params from local/external config
     *
     * @param requestName
     * @return the request settings
     * @throws ServiceException
     */
    private static RequestSettings buildRequestSettings(final String requestName) throws ServiceException {
        final RequestSettings mRequest = new RequestSettings();
        try {

                // The "default" object and the named request must both exist. A missing one fails
                // the whole build with INVALID_SOURCE.
                final JSONObject defaultProps = getConfig().getJSONObject("default");
                final JSONObject requestConfig = getConfig().getJSONObject(requestName);


            //can't be null or invalid, config should contain them
            mRequest.name = requestName;
            // url and method are required; getString throws when either is absent.
            mRequest.url = requestConfig.getString("url");
            mRequest.method = requestConfig.getString("method");
            // The default "persist" is read eagerly, so "default" must define it even when the
            // request sets its own.
            mRequest.persist = requestConfig.optString("persist", defaultProps.getString("persist"));
            // Optional numeric fields fall back to "default", then to 0.
            mRequest.cacheExpires = requestConfig.optInt("cacheExpires", defaultProps.optInt("cacheExpires", 0));

            mRequest.cacheMaxElements = requestConfig.optInt("cacheMaxElements", defaultProps.optInt("cacheMaxElements"));
            mRequest.cacheKey = requestConfig.optString("cacheKey", defaultProps.optString("cacheKey"));

            mRequest.connectTimeout = requestConfig.optInt("connectTimeout", defaultProps.optInt("connectTimeout"));
            mRequest.readTimeout = requestConfig.optInt("readTimeout", defaultProps.optInt("readTimeout"));

            mRequest.connectRetries = requestConfig.optInt("connectRetries", defaultProps.optInt("connectRetries"));
            mRequest.priority = requestConfig.optInt("priority", defaultProps.optInt("priority"));
            mRequest.localizedEndpoints = toStringMap(requestConfig.optJSONObject("localizedEndpoints"));

            mRequest.postContent = requestConfig.optString("postcontent");
            mRequest.type = requestConfig.optString("type");

            mRequest.fileName = requestConfig.optString("fileName");
            mRequest.rawName = requestConfig.optString("rawName");

            applyConnectionProps(mRequest, requestConfig);

            // possible overrides from environment
            if (environment == null) {
                // Environment flags are read once and kept for later builds.
                environment = new BuildFlags(AppContextHolder.context);
            }
            // QA is checked first, so it takes precedence over beta and staging. Its
            // localizedEndpoints replace the base map entirely; if absent, the result is an empty
            // map.
            if (environment.isQaEnvironment()) {
                final JSONObject envQA = requestConfig.optJSONObject("envQA");
                if (envQA != null) {
                    mRequest.url = envQA.optString("url", mRequest.url);
                    mRequest.localizedEndpoints = toStringMap(envQA.optJSONObject("localizedEndpoints"));
                    Logger.isEnabled();
                }
            } else if (BuildFlags.beta) {
                final JSONObject envBETA = requestConfig.optJSONObject("envBETA");
                if (envBETA != null) {
                    mRequest.url = envBETA.optString("url", mRequest.url);
                    mRequest.localizedEndpoints = toStringMap(envBETA.optJSONObject("localizedEndpoints"));
                    Logger.isEnabled();
                    // Only the beta override also merges connection properties over the base ones.
                    applyConnectionProps(mRequest, envBETA);
                }
            } else if (BuildFlags.staging) {
                final JSONObject envStaging = requestConfig.optJSONObject("envSTAGING");
                if (envStaging != null) {
                    // Staging may override only the url; endpoints and properties keep their base
                    // values.
                    mRequest.url = envStaging.optString("url", mRequest.url);
                    Logger.isEnabled();
                }
            }
        } catch (Exception e) {
            Logger.isEnabled();
            throw new ServiceException(ErrorCode.INVALID_SOURCE, "Error creating DataRequest, invalid source");

        }
        return mRequest;
    }

    /***
     * Get all configs except the one with the ignored name
     *
     * @param ignoreName the config name to skip
     * @return the json map of config objects
     */
    private static JSONObject loadAllConfigs(String ignoreName) {
        JSONObject configs = new JSONObject();
        List<String> configFileNames = AppUtils.getRawResourceNames("datarequestconfig_");
        // With no matching resources the result is an empty object; any request lookup then fails.
        if (configFileNames.size() == 0) {
            return configs;
        }

        for (String s : configFileNames) {
            if (!s.equals(ignoreName)) {
                // Files are merged in the order the names are listed.
                AppUtils.mergeJson(configs, loadConfigFile(s));
            }
        }

        return configs;
    }


    private static JSONObject loadConfigFile(String envName) {
JSONObject res = null;
 if (envName == null) {
            return res;
        }

        // For example, envName "qa" gives file "datarequestconfig_qa.json" and raw resource
        // "datarequestconfig_qa".
        String file = "datarequestconfig_" + envName + ".json";
        String raw ="datarequestconfig_" + envName;
        String name  = "dataconfig_" + envName ;;
        try {
            // A throwaway request reads the file through fetchLocal; both names are set so its
            // source check passes.
            DataRequest req = new DataRequest();
            req.name =name;
            req.cacheKey  = envName + "_datarequestconfigCacheKey";
            req.url = name;
            req.fileName = file;
            req.rawName = raw;
            req.cacheExpires = 0;
            req.type = "json";
            res = (JSONObject) req.fetchLocal(AppContextHolder.context,true);
        } catch (Exception e) {
           Logger.isEnabled();
           // Any read or parse failure becomes null, which callers treat as "no such file".
           res = null;
        }
       return res;
    }

}
