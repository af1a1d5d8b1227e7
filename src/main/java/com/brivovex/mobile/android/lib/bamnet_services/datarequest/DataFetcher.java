package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.brivovex.mobile.android.lib.bamnet_services.cookie.CookieStore;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.cache.CacheBucket;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.cache.CacheEntry;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.cache.CacheManager;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.json.JsonDocument;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.parser.XmlParser;
import com.brivovex.mobile.android.lib.bamnet_services.service.exception.HttpStatusException;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.RequestRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.xml.sax.SAXException;

public final class DataFetcher {

    /**
     * set this to true to skip all network access; fetches then return null.
     */
    public static boolean            offline     = false;

    /** singleton static instance */
    static DataFetcher               instance    = new DataFetcher();

    /** the serial executor used to process requests */
    ExecutorService                  serialExecutor;

    /**
     * priority executor backed by the request queue
     */
    PriorityExecutor                 requestExecutor;

    /** priority queue that needs to be passed into request executor too */
    PriorityBlockingQueue            requestQueue;

    /**
     * a Set that contains the 'tag' strings of invalid requests, we use the cacheTag field to perform this.
     */
    final static Set                 expiredTags = new HashSet();

    /** a cookie store instance used to manage cookies */
    private CookieStore              cookieStore;

    /** a map of fetch tasks */
    Map<String, Future<DataFetcher>> taskMap;

    /**
     * This runs during class initialisation through the static instance, and it reads
     * AppContextHolder.context for the cookie store. That context should therefore be set before
     * DataFetcher is first used.
     */
    DataFetcher() {

        this.cookieStore = new CookieStore(AppContextHolder.context);
        // The initial capacity is 100; the queue grows beyond that and orders jobs by
        // JobComparator.
        this.requestQueue = new PriorityBlockingQueue(100, new JobComparator());
        requestExecutor = new PriorityExecutor(this, TimeUnit.SECONDS, requestQueue);
        // A single thread, so requests submitted through request() run one at a time in submission
        // order.
        serialExecutor = Executors.newFixedThreadPool(1);
        taskMap = new HashMap<String, Future<DataFetcher>>();
    }

    public static CookieStore getCookieStore() {
        return instance.cookieStore;
    }

    /**
     * Runs the whole fetch, network access included, on the calling thread.
     */
    public static Object fetch(DataRequest request) throws Exception {
        return instance.performFetch(request);
    }

    /**
     * read from the local file of the request, falling back to the raw resource
     * 
     * @param request
     * @param context
     * @return Object read from file. The responsibility rests with the caller to cast to the appropriate type.
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws JSONException
     * @throws SAXException
     */
    private static Object loadLocal(DataRequest request, Context context) throws IOException, ParserConfigurationException, JSONException, SAXException {
        ByteArrayOutputStream baos = null;
        BufferedReader br = null;
        FileInputStream fis = null;
        Object returnValue = null;
        new StringBuilder("fetch local data for Url :").append(request.url);
        Logger.d();
        try {
            // see if there is a local file
            String fileName = request.fileName;
            // Any failure from here on, including a missing file, falls back to the raw resource
            // in the catch below. That includes unparsable JSON.
            fis = context.openFileInput(fileName);
            if ("image".equals(request.type)) {
                // binary data
                baos = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n = -1;

                while ((n = fis.read(buf)) >= 0) {
                    baos.write(buf, 0, n);
                }
                byte[] ary = baos.toByteArray();

                // try to decode it
                Bitmap bmp = BitmapFactory.decodeByteArray(ary, 0, ary.length);
                // images read from the local file are returned without being cached
                return bmp;
            }
            else {
                // character data
                br = new BufferedReader(new InputStreamReader(fis));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = br.readLine()) != null) {
                    // Every line, the last one included, gets a trailing "\n", and CR LF endings
                    // become "\n". For example, "a\r\nb" is read as "a\nb\n".
                    sb.append(line).append("\n");
                }
                if ("string".equals(request.type)) {
                    returnValue = sb.toString();
                }
                else {
                    // Every type other than "string" is parsed as a JsonDocument here.
                    returnValue = (new JsonDocument(sb.toString()));
                }
            }
        }
        catch (Exception ee) {
            // something went wrong looking for the file. Use the raw file instead.
            Logger.d();
            Logger.d();
            // load a raw resource instead
            returnValue = loadRawResource(request, context);
        }
        finally {
            if (baos != null) {
                try {
                    baos.close();
                    baos = null;
                }
                catch (Exception eee) {
                    // nothing we can do about it now
                }
            }
            if (br != null) {
                try {
                    br.close();
                    br = null;
                }
                catch (Exception ee) {
                    // nothing we can do about it now
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                    fis = null;
                }
                catch (Exception ee) {
                    // nothing we can do about it now
                }
            }
        }
        // Only requests with a cache expiry are put in the memory cache, whether the value came
        // from the file or from the raw resource.
        if (returnValue != null) {
            // add the value to the cache.
            if (request.hasCacheExpiry()) {
                cacheResult(returnValue, request);
            }
        }

        return returnValue;
    }

    /**
     * Non-persistent requests skip the memory cache and read the file every time. Persistent
     * requests use a cache entry without checking isExpired here. An entry holding null falls back
     * to the file as well.
     */
    public static Object fetchCached(DataRequest request, Context context, boolean isPersistent) throws IOException, ParserConfigurationException,
            JSONException, SAXException {
        Object data = null;
        if (!isPersistent) {
            data = loadLocal(request, context);
        }
        else {
            CacheEntry element = null;
            // see if it's in the cache
            element = CacheManager.getInstance().getFromCache(request);

            if (element != null) {
                data = element.data;
            }
            if (data != null) {
                Logger.d();
            }
            else {
                data = loadLocal(request, context);
            }
        }
        return data;
    }

    /**
     * Buckets are keyed by request name, and entries by CacheManager.getCacheKey. A new bucket
     * takes its capacity from the cacheMaxElements of the request that creates it. It is filled
     * before it is put in CACHE.
     */
    private static void cacheResult(Object data, DataRequest request) {
        new StringBuilder("Going to cache for key:").append(CacheManager.getInstance().getCacheKey(request));
        Logger.d();
        // first check to see if the cache bucket for this request's name exists already
        boolean newBucket = false;

        CacheBucket bucket = null;
        Map CACHE = CacheManager.CACHE;
        synchronized (CACHE) {
            if (!CACHE.containsKey(request.name)) {
                newBucket = true;
                bucket = new CacheBucket(request.cacheMaxElements);
            }
            else {
                bucket = (CacheBucket) CACHE.get(request.name);
            }

            CacheEntry element = new CacheEntry(data, request.cacheExpires);
            bucket.add(CacheManager.getCacheKey(request), element, request.cacheMaxElements);
            if (newBucket) {
                CACHE.put(request.name, bucket);
            }
        }
    }

    /**
     * Utility for loading the Object value from the raw file that corresponds to this type of DataRequest
     * 
     * @param request
     * @param context
     * @return the parsed contents of the raw resource
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws JSONException
     * @throws SAXException
     */
    private static Object loadRawResource(DataRequest request, Context context) throws IOException, ParserConfigurationException, JSONException, SAXException {
        // getIdentifier returns 0 when no raw resource has this name. Opening id 0 throws
        // Resources.NotFoundException, which propagates to the caller of loadLocal because this
        // method has no catch.
        int resId = context.getResources().getIdentifier(request.rawName, "raw", context.getPackageName());

        BufferedReader br = null;
        InputStream is = null;
        Object retval = null;
        try {

            is = context.getResources().openRawResource(resId);
            // Only an exact "xml" type uses the XML parser. "string" gives text, and every other
            // type is parsed as JSON.
            if ("xml".equals(request.type)) {
                // get the xml parser
                XmlParser parser = new XmlParser(is);
                parser.parse();
                retval = parser.result;
            }
            else {
                br = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                if ("string".equals(request.type)) {
                    retval = sb.toString();
                }
                else {
                    retval = (new JsonDocument(sb.toString()));
                }
            }
        }
        finally {
            if (br != null) {
                try {
                    br.close();
                    br = null;
                }
                catch (Exception ee) {
                    // nothing we can do about it now
                }
            }

            if (is != null) {
                try {
                    is.close();
                    is = null;
                }
                catch (Exception ee) {
                    // nothing we can do about it now
                }
            }

        }
        return retval;
    }

    /**
     * queue a request on the serial executor. Requests whose tag has been expired are not run.
     * 
     * @param request
     *            The request object that describes what you are asking for.
     * @return a Future representing the committed request.
     */
    public static Future request(DataRequest request) {
        CancellableFuture future = null;
        DataFetcher df = instance;
        // An expired tag yields a future whose task is never submitted, so nothing is fetched for
        // it.
        if (expiredTags.contains(request.cacheTag)) {
            Logger.d();
            future = new CancellableFuture(df);
            new FetchTask(df, request).future = future;
        }
        else {
            Logger.d();
            Logger.d();
            future = new CancellableFuture(df);
            FetchTask task = new FetchTask(df, request);
            task.future = future;
            Future delegate = df.serialExecutor.submit(task);
            // Callers hold the CancellableFuture, which forwards to the executor's future for this
            // task.
            future.setDelegate(delegate);
        }
        return future;
    }

    /**
     * takes data and writes it out to an internal file
     * 
     * @param data
     *            The data to write to a file. It must match the type attribute of the request
     * @param request
     * 
     */

    private static void writeToFile(Object data, DataRequest request) {
        // Writes only when fileName is set and persist is "internal"; "external" writes nothing.
        // data must be non-null, since the log line dereferences it first. Image data must be a
        // byte[].
        FileOutputStream fos = null;
        BufferedWriter bw = null;
        new StringBuilder("Going to write this data to a new file:").append(data.toString());
        Logger.d();
        if (request.fileName != null) {
            if ("internal".equals(request.persist)) {
                try {
                    // MODE_PRIVATE replaces any existing file with this name.
                    fos = AppContextHolder.context.openFileOutput(request.fileName, Context.MODE_PRIVATE);
                    if ("image".equals(request.type)) {
                        fos.write((byte[]) data);
                    }
                    else {
                        bw = new BufferedWriter(new OutputStreamWriter(fos));
                        bw.write(data.toString());
                    }
                }
                catch (FileNotFoundException fe) {
                    Logger.d();
                }
                catch (IOException ioe) {
                    Logger.d();
                }
                catch (Exception ee) {
                    Logger.d();
                }
                finally {
                    // The writer is closed before the stream so that its buffered characters are
                    // flushed into the stream first.
                    if (bw != null) {
                        try {
                            bw.close();
                            bw = null;
                        }
                        catch (Exception ee) {
                            Logger.d();
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                            fos = null;
                        }
                        catch (Exception ee) {
                            Logger.d();
                        }
                    }
                }
            }
        }
    }

    /**
     * Here we perform the actual fetch of the request, running on whatever thread this method was called on.
     * 
     * @param request
     *            The request object that describes what you are asking for.
     */
    final Object performFetch(DataRequest request) throws Exception {

        Object data = null;
        // check to see if it's marked as not essential
        if (expiredTags.contains(request.cacheTag)) {
            Logger.d();
            // A tag listed in expiredTags makes the request fail with REQUEST_EXPIRED before any
            // cache or network access.
            throw new ServiceException(ErrorCode.REQUEST_EXPIRED, "this request is expired by user tag:" + request.cacheTag);
        }
        Logger.d();
        Logger.d();
        String url = request.url;
        Logger.d();
        InputStream is = null;
        OutputStream os = null;
        BufferedReader br = null;
        HttpURLConnection con = null;
        ByteArrayOutputStream baos = null;
        // Offline mode returns null without looking at the memory cache or local files. The
        // expired-tag check above still throws first.
        if (offline) {
            return data;
        }

        // Without a cache expiry, the result is never put in the memory cache, and every call goes
        // to the network.
        boolean memoryOnly = !(request.hasCacheExpiry());
        boolean isPersistent = "internal".equals(request.persist) || "external".equals(request.persist);
        CacheEntry element = null;

        element = CacheManager.getInstance().getFromCache(request);

        // the value read from the local file, if any
        Object value = null;
        // if we are not forcing a refresh, this is to be persisted and it is not in the memory cache, look for a local file
        if (isPersistent && !request.forceRefresh && element == null) {

            // External storage is never read, so value stays null. An external request with no
            // memory cache entry therefore always goes to the network.
            if ("external".equals(request.persist)) {
                // external
                // see if the device itself is in a state to access
                boolean externalEnabled = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
                if (!externalEnabled) {
                    Logger.d();
                }
                else {
                    Context context = (Context) (request.attributes.get("context"));
                    String fileName = request.fileName;
                    if (context != null && fileName != null) {
                        // external files are not read, nothing is loaded here
                    }
                }
            }
            else {
                // internal
                // see if there is a local file
                value = readInternalFile(request);
            }
        }

        // if there is no cached record of it, or the cache is expired, or this
        // is only requesting to persist in memory
        if (request.forceRefresh || element == null || element.isExpired() || memoryOnly) {
            Logger.d();

            byte buf[] = new byte[1024 * 4];
            int n = -1;
            baos = new ByteArrayOutputStream();

            // Each segment is added to the shared registry every time this request goes to the
            // network. The registry is created on first use.
            if (request.pathSegments != null && request.pathSegments.size() > 0) {
                for (int ii = 0; ii < request.pathSegments.size(); ii++) {
                    // register each entry with the shared registry
                    if (RequestRegistry.instance == null) {
                        RequestRegistry.instance = new RequestRegistry();
                    }
                    RequestRegistry.instance.entries.add(request.pathSegments.get(ii));
                    Logger.d();
                }
            }

            int attemptCount = 0;
            // The loop also stops once data is set. With connectRetries of zero or less, no
            // connection is made and data stays null.
            while (attemptCount < request.connectRetries && data == null) {
                try {
                    attemptCount++;
                    Logger.d();
                    URL connectionUrl = new URL(url);
                    con = (HttpURLConnection) (connectionUrl.openConnection());

                    // get the cookies from the cookie store too
                    try {
                        // Cookies stored for this URI become request headers. Any failure here is
                        // logged, and the request goes on without them.
                        Map<String, List<String>> cookieMap = cookieStore.get(connectionUrl.toURI(), Collections.<String, List<String>> emptyMap());
                        for (Map.Entry<String, List<String>> entry : cookieMap.entrySet()) {
                            String key = entry.getKey();
                            for (String cookieValue : entry.getValue()) {

                                con.addRequestProperty(key, cookieValue);
                            }
                        }
                    }
                    catch (Exception ee2) {
                        Logger.d();
                        // nothing we can do about not being able to read
                        // cookies, try to go on without
                    }
                    con.setReadTimeout(request.readTimeout);
                    con.setConnectTimeout(request.connectTimeout);
                    // set the properties
                    con.setRequestProperty("connect", "close");

                    // connection properties
                    if (request.connectionProps != null) {
                        Logger.d();
                        Map<String, String> connProps = request.connectionProps;
                        for (Map.Entry<String, String> prop : connProps.entrySet()) {
                            Logger.d();
                            con.setRequestProperty(prop.getKey(), prop.getValue());
                        }
                    }
                    if ("GET".equalsIgnoreCase(request.method)) {
                        Logger.d();
                        con.addRequestProperty("Cache-Control", "no-cache");
                    }

                    Logger.d();
                    if ("POST".equalsIgnoreCase(request.method)) {
                        con.setRequestMethod("POST");
                        con.setDoInput(true);
                        con.setDoOutput(true);
                        // gather the postparameters
                        String postParams = request.postContent;
                        os = con.getOutputStream();
                        os.write(postParams.getBytes(), 0, postParams.getBytes().length);
                        os.flush();
                    }
                    else if ("DELETE".equalsIgnoreCase(request.method)) {
                        con.setRequestMethod("DELETE");
                    }
                    else if ("PUT".equalsIgnoreCase(request.method)) {
                        con.setRequestMethod("PUT");
                    }

                    // store the response headers in the cookie store
                    try {
                        // Reading the header fields sends the request, so the method, every
                        // request property and the POST body must be set above this point.
                        // HttpURLConnection rejects request properties once it has connected.
                        Map<String, List<String>> headerFields = con.getHeaderFields();
                        List<String> cookies = headerFields.get("Set-Cookie");
                        if (cookies == null) {
                            cookies = headerFields.get("set-cookie");
                        }
                        try {
                            cookieStore.put(con.getURL().toURI(), headerFields);
                        }
                        catch (Exception ee2) {
                            Logger.d();
                        }
                    }
                    catch (Throwable t) {
                        Logger.d();
                    }

                    // A null type is read as plain text. Only 200 and 201 count as success; any
                    // other code throws a plain Exception, which is not retried.
                    if ("string".equals(request.type) || request.type == null) {
                        int responseCode = con.getResponseCode();
                        if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_CREATED) {
                            throw new Exception("can't read from " + url);
                        }
                        is = con.getInputStream();
                        br = new BufferedReader(new InputStreamReader(is));
                        String line = null;
                        StringBuffer sb = new StringBuffer();
                        while ((line = br.readLine()) != null) {
                            sb.append(line).append("\n");
                        }
                        data = sb.toString();
                    }
                    else {
                        // Because types are matched with contains, any type containing "xml" takes
                        // this branch before the JSON and image checks.
                        if (request.type.contains("xml")) {
                            int responseCode = con.getResponseCode();

                            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                                // get the xml parser
                                XmlParser parser = new XmlParser(con.getInputStream());

                                parser.parse();
                                data = parser.result;
                            }
                            else {
                                throw new Exception("can't read xml from " + url);
                            }
                        }
                        else if (request.type.contains("jsonArray")) {
                            int responseCode = con.getResponseCode();

                            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                                // read it into a StringBuilder then attempt
                                // to decode it as JSON
                                br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                                StringBuilder sb = new StringBuilder();
                                String line = null;
                                while ((line = br.readLine()) != null) {
                                    sb.append(line).append("\n");
                                }
                                org.json.JSONArray jo = new org.json.JSONArray(sb.toString());
                                data = jo;
                            }
                            else {
                                Logger.d();
                                throw new Exception("can't read json from " + url);
                            }
                        }
                        else if (request.type.contains("json")) {
                            int responseCode = con.getResponseCode();

                            // Any status of 400 or more throws HttpStatusException with the code
                            // and the error body. If the error stream cannot be read, the body is
                            // empty. Codes other than 200 and 201 below 400, such as 204 or 304,
                            // reach the plain Exception further down.
                            if (responseCode >= 400) {
                                // Error
                                String line = null;
                                StringBuilder sb = new StringBuilder();
                                try {
                                    br = new BufferedReader(new InputStreamReader(con.getErrorStream()));
                                    while ((line = br.readLine()) != null) {
                                        sb.append(line).append("\n");
                                    }
                                }
                                catch (Exception ex) {
                                }
                                throw new HttpStatusException(responseCode, sb.toString());
                            }

                            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                                // read it into a StringBuilder then attempt
                                // to decode it as JSON
                                br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                                StringBuilder sb = new StringBuilder();
                                String line = null;
                                while ((line = br.readLine()) != null) {
                                    sb.append(line).append("\n");
                                }
                                org.json.JSONObject jo = new org.json.JSONObject(sb.toString());
                                data = jo;
                            }
                            else {
                                Logger.d();
                                throw new Exception("can't read json from " + url);
                            }
                        }
                        else if (request.type.contains("image")) {
                            int responseCode = con.getResponseCode();
                            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                                is = con.getInputStream();
                                baos.reset();
                                while ((n = is.read(buf)) >= 0) {
                                    baos.write(buf, 0, n);
                                }
                                baos.flush();
                                byte[] ary = baos.toByteArray();
                                baos.close();
                                // Set to null so the finally block does not close it a second
                                // time.
                                baos = null;
                                // try to decode it
                                Bitmap bmp = BitmapFactory.decodeByteArray(ary, 0, ary.length);
                                data = bmp;
                                // The raw bytes are written, not the Bitmap, because writeToFile
                                // casts image data to byte[].
                                if (isPersistent) {
                                    writeToFile(ary, request);
                                }
                            }
                            else {
                                throw new Exception("can't read image from " + url);
                            }
                        }
                        else {
                            int responseCode = con.getResponseCode();
                            if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_CREATED) {
                                throw new Exception("can't read from " + url);
                            }
                            is = con.getInputStream();
                            br = new BufferedReader(new InputStreamReader(is));
                            String line = null;
                            StringBuffer sb = new StringBuffer();
                            while ((line = br.readLine()) != null) {
                                sb.append(line).append("\n");
                            }
                            data = sb.toString();
                        }
                    }
                    // a completed attempt ends the retries
                    break;
                }
                catch (IOException e2) {
                    if (attemptCount >= request.connectRetries) {
                        Logger.d();
                        throw e2;
                    }
                    else {
                        Logger.d();
                    }
                }
                finally {
                    if (os != null) {
                        try {
                            os.close();
                        }
                        catch (Exception ee) {
                        }
                    }
                    if (baos != null) {
                        try {
                            baos.close();
                        }
                        catch (Exception ee) {
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        }
                        catch (Exception ee) {
                        }
                    }
                    if (br != null) {
                        try {
                            br.close();
                        }
                        catch (Exception ee) {
                        }
                    }
                    if (con != null) {
                        try {
                            con.disconnect();
                        }
                        catch (Exception ee) {
                        }
                    }
                }

            }

            // cache the value in the internal memory
            if (!memoryOnly) {
                // Results go into the memory cache only when the request has a cache expiry.
                cacheResult(data, request);
            }
            if (isPersistent) {
                // Images were already written as raw bytes inside the loop. Passing the Bitmap
                // here would fail the byte[] cast in writeToFile.
                if (!"image".equals(request.type)) {
                    writeToFile(data, request);
                }
            }
            return data;
        }
        else {
            // return the cached data instead, if there is any
            if (element != null) {
                Logger.d();
                data = element.data;
            }
            else {
                if (isPersistent) {
                    if (value != null) {
                        Logger.d();
                        data = value;
                    }
                }
            }

        }

        return data;

    }

    /**
     * read the file of the request from the internal filesystem.
     * 
     * @param request
     * @return the contents of the file as a String, or null if it could not be read.
     */
    private static Object readInternalFile(DataRequest request) {
        // fetch internally
        Object data = null;
        // Reads the file as text whatever the request type, so JSON types come back as a String
        // rather than a parsed document.
        BufferedReader br = null;
        FileInputStream fis = null;
        String fileName = request.fileName;
        if (fileName != null) {

            Logger.d();
            try {
                fis = AppContextHolder.context.openFileInput(fileName);
                // character data
                br = new BufferedReader(new InputStreamReader(fis));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");

                }
                data = sb.toString();
            }
            catch (FileNotFoundException fe) {
                Logger.d();
            }
            catch (Exception ee) {
                Logger.d();
            }
            finally {
                if (br != null) {
                    try {
                        br.close();
                        br = null;
                    }
                    catch (Exception ee) {

                    }
                }
                if (fis != null) {
                    try {
                        fis.close();
                        fis = null;
                    }
                    catch (Exception ee) {

                    }
                }
            }

        }
        return data;
    }
}
