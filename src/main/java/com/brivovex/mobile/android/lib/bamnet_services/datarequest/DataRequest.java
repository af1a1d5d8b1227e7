package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import android.content.Context;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

/**
 * DataRequest - based on configuration
 * request object containing tags to populate request details.</p><br/>
 * <b>example config:</b><br/>
 * <pre>
 * <tt>
 *  "dataRequestName": {<br/>
 *      "url": "request url",<br/>
 *      "method": "post/get/put/delete",<br/>
 *      "postcontent": "if post, this is the payload",<br/>
 *      "type": "raw/image/json/xml",<br/>
 *      "persist": "data/object/none",<br/>
 *      "cacheExpires": "cache expiry",<br/>
 *      "cacheKey": "cache key",<br/>
 *      "connectTimeout": "connect timeout",<br/>
 *      "readTimeout": "response data read timeout",<br/>
 *      "connrequestproperties": {<br/>
 *          "property": "value",<br/>
 *          "property2": "value2"<br/>
 *      },<br/>
 *      "envQA": { // override env details for QA<br/>
 *          "url": "qa req url"<br/>
 *      }<br/>
 *      "envBETA": { // override env details for beta<br/>
 *          "url": "BETA req url",<br/>
 *          "connrequestproperties": {<br/>
 *              "property": "value3"<br/>
 *          }<br/>
 *      }<br/>
 *  },<br/>
 * </tt>
 * </pre>
 * <b>What is a DataRequest?</b><br/>
 * A DataRequest describes a request for some data to be requested
 * from a service (or locally) along with some data preferences.</p>
 * <p/>
 * With a DataRequest configured, one of two types of 'execute' methods may be called.
 * The first type are those executed by a consumer knowing their request result asynch.</p>
 * fetchAsync must be paired with a ResponseCallback being set prior to executing it. Errors
 * are propagated to the same callback, and should be handled by the implementing view.</p>
 * In the case a view must ask for data in a blocking, synchronous manner, the alternative call
 * to 'execute' is fetchSync()</p>
 * <code><pre>
 * try {
 * JSONObject obj = (JSONObject) req.fetchSync();
 * ... do something with response
 * } catch (ServiceException e) {
 * // something failed
 * e.printStackTrace();
 * }
 * </pre></code>
 * <p/>
 * Executing data fetch can throw lots of exceptions. In the case an exception occurs
 * for a fetchSync execute, the exception is thrown. It should be handled by the caller.</p>
 * For fetchAsync, exceptions are propagated to the callback.</p>
 *
 * @see com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback
 */
public final class DataRequest {
    /**
     * @return this datarequest instance
     */
    public final DataRequest putContentReplacement(String key, String value) {
        // The map is created on first use, so a request with no replacements keeps this field
        // null.
        if (contentReplacements == null) {
            contentReplacements = new HashMap<String, String>();
        }
        contentReplacements.put(key, value);
        return this;
    }
    /**
     * @return this DataRequest
     */
    public final DataRequest putAttribute(String key, Object value) {
        // Attributes are created lazily; a later put with the same key overwrites the earlier
        // value.
        if (this.attributes == null) {
            this.attributes = new HashMap<String, Object>();
        }
        this.attributes.put(key, value);
        return this;
    }

    /**
     * @param map
     * @return this DataRequest
     */
    public final DataRequest putContentReplacements(Map<String, String> map) {
        // Copies the caller's map, so later changes to it do not reach this request. Existing keys
        // are overwritten by the new values. A null map throws from putAll.
        HashMap<String, String> m = new HashMap<String, String>();
        m.putAll(map);
        if (this.contentReplacements != null) {
            this.contentReplacements.putAll(m);
        } else {
            this.contentReplacements = m;
        }
        return this;
    }

    public final DataRequest setUrl(String newUrl) {
        this.url = newUrl;
        return this;
    }

    public final DataRequest putUrlReplacement(String key, String replacement) {
        if (this.urlReplacements == null) {
            this.urlReplacements = new HashMap<String, String>();
        }
        this.urlReplacements.put(key, replacement);
        return this;
    }

    public final DataRequest setConnectionProps(Map<String, String> connectionProps) {
        this.connectionProps = connectionProps;
        return this;
    }


    public final DataRequest addPathSegment(String seg) {
        if (this.pathSegments == null) {
            this.pathSegments = new ArrayList<String>();
        }
        this.pathSegments.add(seg);
        return this;
    }

    /**
     * Replaces whatever retry count came from the configuration.
     */
    public final DataRequest setRetryDefault() {
        connectRetries = 4;
        return this;
    }

    /**
     * Fills the placeholder $[key] with value, in the url and in the post content.
     */
    public final DataRequest addParam(String key, String value) {
        return putUrlReplacement(key, value).putContentReplacement(key, value);
    }

    public final DataRequest addParameter(String key, String value) {
        return addParam(key, value);
    }

    /** The endpoint placeholder $[endpoint]. */
    public final DataRequest setEndpoint(String endpoint) {
        return addParam("endpoint", endpoint);
    }

    /** The JSON to post. */
    public final DataRequest setBody(Map body) {
        this.postContent = new JSONObject(body).toString();
        return this;
    }

    /** The request itself, for chained set-up. */
    public final DataRequest builder() {
        return this;
    }

    /** Runs the request synchronously, as fetchSync(). */
    public final Object execute() throws Exception {
        return fetchSync();
    }

    /**
     * The locally persisted copy (file, else raw resource) when there is one, else a fetch.
     */
    public final Object load(Context context) throws Exception {
        try {
            Object local = fetchLocal(context);
            if (local != null)
                return local;
        } catch (Exception e) {
            Logger.isEnabled();
        }
        return fetchSync();
    }

    public final DataRequest setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }


    public final DataRequest setRawName(String rawName) {
        this.rawName = rawName;
        return this;
    }

    public final DataRequest setForceRefresh() {
        this.forceRefresh = true;
        return this;
    }

    /**
     * executes the data request in a synchronous (blocking)
     * request.</p>
     * Throws ServiceException
     *
     * @return the result object determined by the configuration
     */
    public final Object fetchSync() throws Exception {
        // Placeholders are replaced in the fields themselves. After one fetch the url and post
        // content no longer hold them, so a second fetch on the same instance cannot take new
        // replacement values.
        url = replacePlaceholders(url, urlReplacements);
        postContent = replacePlaceholders(postContent, contentReplacements);


        Logger.isEnabled();
        // Records the mode on the request before it is passed to DataFetcher.
        this.sync = true;
        // A missing type throws here, before any fetch starts; the sync caller must handle it.
        checkType();
        Logger.isEnabled();
        return DataFetcher.fetch(this);

    }

    /**
     * Returns null when the type check fails. In that case the error goes only to the callback, so
     * the callback must be set before this call or the error path throws.
     */
    public final Future fetchAsync() {
        url = replacePlaceholders(url, urlReplacements);
        postContent = replacePlaceholders(postContent, contentReplacements);
        Logger.isEnabled();
        this.sync = false;

        try {
            // Unlike fetchSync, a type failure is not thrown to the caller; it goes to the
            // callback instead.
            checkType();
        } catch (ServiceException e) {
            callback.onError(e);
            return null;
        }
        Logger.isEnabled();
        return DataFetcher.request(this);
    }

    public String name;
    public String url;
    /**
     * the method type for the request (get/post/put/delete/head)
     */
    String method;
    /**
     * the type of data requested (this determines what type of object
     * is returned in the ResponseCallback onResponse method
     */
    String type;
    /**
     * the content to be posted for POST or PUT method types
     * (unused otherwise)
     */
    public String postContent;
    /**
     * the type of storage to use when persisting DataRequest data
     */
    String persist = "none";
    /**
     * when the persist storage type is local, this is the filename
     */
    String fileName;
    /**
     * when the persistence storage is a raw resource, this is the name of that resource
     */
    public String rawName;
    /**
     * the key under which the data is cached
     */
    public String cacheKey = null;
    /**
     * the cache validity length
     */
    public long cacheExpires;
    public int cacheMaxElements;
    /**
     * the tag for versionable asset caches (files/db).
     */
    public String cacheTag;
    /**
     * the time in which the connection is allowed to
     * attempt to connect
     */
    int connectTimeout;
    int connectRetries;
    int priority;
    /**
     * the time to wait for data to be received
     * for the request connection.
     */
    int readTimeout;
    /**
     * a map containing the set properties for the request connection
     */
    public Map<String, String> connectionProps;

    /**
     * <p>
     * A map containing keys that are replaced with values
     * for the url of a request at the time it is executed (all
     * keys contained in the map from matching strings in the url are
     * replaced). This should be used in the case that there are key/value pairs
     * you want passed in the url which are only retrieved either when the
     * request is executed, or external data is being fetched (so the map can
     * be set beforehand) and the replacements are known.</p>
     */
    public HashMap<String, String> urlReplacements;
    /**
     * <p>
     * A map containing keys that are replaced with values
     * for the postContent when the DataRequest is executed.
     * Keys contained in the map which match strings enclosed by
     * special characters (examples below) are replaced with their value.</p>
     * <p>
     * placeholder format: $[key] where 'key' is any string in your
     * request</p>
     */
    private HashMap<String, String> contentReplacements;
    /**
     * the callback passed from the user of this DataRequest.
     */
    public ResponseCallback callback;
    ArrayList<String> pathSegments;
    HashMap<String, Object> attributes;
    public boolean forceRefresh = false;
    private boolean sync = false;
    public boolean ignoreCache = false;

    /**
     * this method does string replacement within a provided
     * string (url/postcontent) for matches existing in the provided
     * replacements map. Matching occurs via a fully escaped match
     * on placeholders enclosed with the special characters: '$[' and ']',
     * enclosing a 'key' into a placeholder which may be matched by the
     * replacer which references the matching key in the replacements Map.</p>
     * <p>
     * Example: "test/path/$[mykey]" where the key "mykey" is found in
     * the replacements map results in replacement of the $[mykey] placeholder
     * present in the provided string with the 'value' found in the Map
     * for "mykey".</p>
     *
     * @param s The string to replace placeholders in
     */
    private static String replacePlaceholders(String s, Map<String, String> map) {
        // A null map leaves the string unchanged. A null string is returned as null.
        if (s != null && map != null) {
            Set<String> k = map.keySet();
            for (String key : k) {
                // A key mapped to null removes its placeholder rather than leaving it in place.
                // For example, "a/$[id]" with id -> null gives "a/".
                String value = "";
                if (map.get(key) != null) {
                    value = map.get(key);
                }
                // Every occurrence of the exact "$[key]" text is replaced, literally, not as a
                // regex. Keys absent from the map leave their placeholders in the string.
                s = s.replace("$[" + key + "]", value);
            }
            // unhandled placeholders remain in the content
            if (s != null && s.contains("$[")) {
                Logger.isEnabled();
                Logger.isEnabled();
                Logger.isEnabled();
                Logger.isEnabled();
                Logger.isEnabled();
            }
        } else if (s != null && s.contains("$[")) {
            Logger.isEnabled();
            Logger.isEnabled();
            Logger.isEnabled();
            Logger.isEnabled();
            Logger.isEnabled();
        }
        return s;
    }

    private boolean checkType() throws ServiceException {
        // Both null and "" are rejected. A request loaded from config with no "type" gets "" from
        // optString and fails here.
        if (type == null || "".equals(type))
            throw new ServiceException(ErrorCode.MISSING_TYPE, "type is missing from the request with URL:" + this.url + "and Name:" + this.name + ". Please provide a type");
        return true;
    }


    /**
     * @param callback
     * @return this DataRequest
     */
    public final DataRequest setCallback(final ResponseCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * @return whether a cache expiry is set
     */
    public final boolean hasCacheExpiry() {
        // Zero means no expiry; zero is also the value loaded when neither the request nor
        // "default" sets cacheExpires.
        return this.cacheExpires != 0;
    }

    /**
     * @return this DataRequest
     */
    public final DataRequest clearCacheTag() {
        this.cacheTag = null;
        return this;
    }

    /**
     * @return the request url
     */
    public final String getUrl() {
        return this.url;
    }

    public final Object fetchLocal(Context context) throws ServiceException, IOException, ParserConfigurationException, JSONException, SAXException {
        return fetchLocal(context, false);
    }

    public final Object fetchLocal(Context mContext, boolean forceCache) throws ServiceException, IOException, ParserConfigurationException, JSONException, SAXException {
        url = replacePlaceholders(url, urlReplacements);
        postContent = replacePlaceholders(postContent, contentReplacements);
        // At least one name must be non-null. Requests built from config always pass, since optString
        // yields "" for missing fields.
        if (this.fileName == null && this.rawName == null) {
            Logger.isEnabled();
            throw new ServiceException(ErrorCode.INVALID_SOURCE, "Missing parameters for local fetching, invalid source");
        }
        checkType();
        Logger.isEnabled();
        // forceCache is passed through unchanged; the one-argument overload passes false.
        return DataFetcher.fetchCached(this, mContext, forceCache);
    }

}
