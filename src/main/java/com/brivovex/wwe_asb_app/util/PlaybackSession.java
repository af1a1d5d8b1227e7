/*
 * Runs one app-wide playback reporting session. It opens a websocket to the reconWS endpoint,
 * announces a new session once connected, then sends stream-sample JSON describing the player.
 * Messages go over the socket when webSocket is set and f() returns true, and otherwise as an HTTP
 * POST to bookmarks_post. Server acks from either path reach handleAck, which sets the delay
 * before the next sample. Connection failures go through scheduleReconnect, which reruns connect
 * on a shared executor with growing delays plus jitter, while the stopped flag and END state gate
 * most of this.
 */
package com.brivovex.wwe_asb_app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestConfig;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.wwe_asb_app.AppContext;
import com.koushikdutta.async.c.bf;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaybackSession {
    /**
     * The shared session, created lazily by getInstance.
     */
    static PlaybackSession instance;

    /**
     * sendSample moves START to STREAM_SAMPLE; END blocks reconnects and ack-driven rescheduling.
     */
    public PlaybackState state;
    /**
     * Main-looper handler created by the first startSampling; handleAck and stopSampling
     * dereference it, so startSampling must run first.
     */
    Handler handler;

    /**
     * Index into retryDelays for the next reconnect; it is incremented on each schedule and capped
     * at the last index.
     */
    public int retryIndex = 0;

    private String sessionId;
    public AppContext appContext;
    public PlaybackDataSource sampleSource;
    public bf webSocket;
    com.koushikdutta.async.c.h connectCallback;
    ResponseCallback listener;
    public Context context;
    /**
     * When true, connect, sendMessage, sendSample, startSampling and stopSampling do nothing.
     */
    public boolean stopped;

    /**
     * The same instance is reused for every scheduled reconnect.
     */
    Runnable connectRunnable = new ConnectRunnable(this);
    private Runnable samplingRunnable;
    /**
     * The pending reconnect; scheduleReconnect cancels it before queuing another.
     */
    public Future reconnectTask;

    // delay between samples requested by the server, -1 until known
    public long ackDelay = -1;
    // reconnect delays in ms, doubling each time; after the last one it is reused
    private static List retryDelays = Arrays.asList(15000, 30000, 60000, 120000, 240000, 480000, 960000);
    /**
     * The HTTP POST in flight; each new POST cancels it first.
     */
    public Future sendTask;

    /**
     * Private, so instances come only from getInstance.
     */
    private PlaybackSession() {
        listener = new SessionListener(this);
        connectCallback = createConnectCallback();
    }

    /**
     * Builds the session on the first call and returns that same object afterwards.
     */
    public static PlaybackSession getInstance() {
        if (instance == null) {
            instance = new PlaybackSession();
        }
        return instance;
    }

    /**
     * Takes alternating keys and values, e.g. ("event", "ack", "ts", 5) gives
     * {"event":"ack","ts":5}. putOpt skips pairs with a null key or value, an odd argument count
     * throws ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
     */
    static JSONObject buildJson(Object... objects) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < objects.length; i += 2) {
                json.putOpt((String) objects[i], objects[i + 1]);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return json;
    }

    void handleAck(JSONObject message) {
        // A message without an event field counts as an ack, matched case-insensitively; any other
        // event is ignored.
        String event = message.optString("event", "ack");
        if (event.equalsIgnoreCase("ack")) {
            AckMessage ack = new AckMessage(this, message);
            // convert from seconds to ms
            ackDelay = ack.replyAfter * 1000;
            // A zero or missing replyAfter leaves the current schedule alone; e.g. replyAfter 30
            // reposts sampling 30000 ms later.
            if (ackDelay > 0 && state != PlaybackState.END) {
                // Removing first leaves only one pending sampling post.
                handler.removeCallbacks(samplingRunnable);
                handler.postDelayed(samplingRunnable, ackDelay);
            }
        }
    }

    private com.koushikdutta.async.c.h createConnectCallback() {
        return new WebSocketConnectCallback(this);
    }

    /**
     * Config failures become unchecked exceptions, which connect catches and turns into a
     * reconnect.
     */
    private static String getWsUri() {
        try {
            DataRequest wsDr = DataRequestConfig.getRequest("reconWS");
            return wsDr.url;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the HTTP fallback request for sendMessage and marks its body as JSON.
     */
    private static DataRequest createJsonPostRequest() {
        try {
            DataRequest dr = DataRequestConfig.getRequest("bookmarks_post");
            dr.connectionProps = new HashMap();
            dr.connectionProps.put("Content-Type", "application/json");
            return dr;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends through the socket only when webSocket is set and f() returns true. Otherwise it posts
     * the text over HTTP, with listener taking the reply, so acks arrive by either path.
     */
    final void sendMessage(String text) {
        if (!stopped) {
            if (webSocket == null || !webSocket.f()) {
                DataRequest dr = createJsonPostRequest();
                dr.postContent = text;
                dr.callback = listener;
                // Cancelling the earlier POST keeps a single HTTP send in flight and drops an
                // unfinished earlier message.
                if (sendTask != null) {
                    sendTask.cancel(true);
                }
                sendTask = dr.fetchAsync();
            }
            else {
                webSocket.a(text);
            }
        }
    }

    /**
     * Cancels any pending reconnect first, so repeated failures do not stack tasks.
     */
    protected final void scheduleReconnect() {
        if (reconnectTask != null) {
            reconnectTask.cancel(true);
        }
        if (state != PlaybackState.END) {
            ScheduledExecutorService sched = ScheduledExecutors.getExecutor();
            Runnable task = connectRunnable;
            // Past the end of the list, the last delay repeats.
            if (retryIndex > (retryDelays.size() - 1)) {
                retryIndex = (retryDelays.size() - 1);
            }
            long delay = (Integer) retryDelays.get(retryIndex++);
            // jitter
            int jitter = (int) (Math.random() * (delay / 2));
            reconnectTask = sched.schedule(task, delay + jitter, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Returns at once when stopped, or when a socket is held and f() returns true.
     */
    public final void connect() {
        if (!stopped && (webSocket == null || !webSocket.f())) {
            try {
                com.koushikdutta.async.c.a_2 server = com.koushikdutta.async.c.a_2.a();
                String wsUri = getWsUri();
                com.koushikdutta.async.c.h callback = createConnectCallback();
                // The handshake goes out as an HTTP request, so the ws and wss schemes become http
                // and https.
                String uriStr = wsUri.replace("ws://", "http://").replace("wss://", "https://");
                com.koushikdutta.async.c.p request = new com.koushikdutta.async.c.o(uriStr);
                com.koushikdutta.async.c.d.f headers = request.c.b;
                // add the required headers for websockets
                UUID uuid = UUID.randomUUID();
                // 16 random bytes become a 24-character key. NO_WRAP keeps a newline out of the
                // header value.
                byte[] keyBytes = new byte[16];
                // The UUID's two longs fill the 16 bytes in big-endian order.
                ByteBuffer.wrap(keyBytes).asLongBuffer().put(new long[]{uuid.getMostSignificantBits(), uuid.getLeastSignificantBits()});
                String key = Base64.encodeToString(keyBytes, Base64.NO_WRAP);
                headers.b("Sec-WebSocket-Version", "13");
                headers.b("Sec-WebSocket-Key", key);
                headers.b("Sec-WebSocket-Extensions", "x-webkit-deflate-frame");
                headers.b("Connection", "Upgrade");
                headers.b("Upgrade", "websocket");
                headers.b("Sec-WebSocket-Protocol", "recon");
                headers.b("Pragma", "no-cache");
                headers.b("Cache-Control", "no-cache");

                // Sets a fixed browser-style User-Agent, both as a header and as the field, only
                // when request.c.i is null or empty.
                if (TextUtils.isEmpty(request.c.i)) {
                    com.koushikdutta.async.c.d.h httpRequest = request.c;
                    if (httpRequest.i != null) {
                        httpRequest.b.b("User-Agent");
                    }
                    httpRequest.b.a("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_2) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/27.0.1453.15 Safari/537.36");
                    httpRequest.i = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_2) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/27.0.1453.15 Safari/537.36";
                }

                com.koushikdutta.async.b.j data = new com.koushikdutta.async.b.j();
                com.koushikdutta.async.c.f wh = new com.koushikdutta.async.c.f(server, data, callback, request);
                com.koushikdutta.async.c.g raw = new com.koushikdutta.async.c.g(server, (byte) 0);
                server.a(request, 0, raw, wh);
                data.c(raw);
            }
            catch (Exception e) {
                // Any setup failure, such as a missing reconWS config, schedules a retry instead
                // of propagating.
                scheduleReconnect();
            }
        }
    }

    /**
     * Samples only while not stopped and while a source exists and reports playing; interstitial
     * content is skipped without sending.
     */
    public final void sendSample() {
        if (!stopped && sampleSource != null && sampleSource.isPlaying()) {
            long renderTime = sampleSource.getPlayhead();
            if (!stopped) {
                String contentId = sampleSource.getContentId();
                if (appContext.isInterstitialContent(contentId)) {
                    new StringBuilder("----- sendSample: skipping ").append(contentId).append(", is network interstitial");
                }
                else {
                    final long bitRate = sampleSource.getBitrate();
                    // replace with default when not available
                    long bwth = (bitRate == 0 ? -99 : bitRate);
                    String uu = sampleSource.getUserUuid();
                    long now = System.currentTimeMillis();
                    // refresh runs after the bitrate and user id are read and before the remaining
                    // getters.
                    sampleSource.refresh();
                    // The playhead read at the start goes out as ph; lat and long are always sent
                    // as -99.
                    sendMessage(buildJson("event", "stream-sample", "mid", UUID.randomUUID().toString(), "br", (int) bwth, "fg", sampleSource.getFg(), "cid", contentId, "pbs", sampleSource.getPlaybackStatus(), "cdn", sampleSource.getCdn(), "pt", sampleSource.getPlatformType(), "ts", now, "ms", sampleSource.getMs(), "did", sampleSource.getDeviceId(), "ph", renderTime, "mg", sampleSource.getMg(), "lat", -99, "long", -99, "uu", uu).toString());
                    // The first sent sample ends START, which also stops SamplingRunnable's fixed
                    // 5-second repeat.
                    if (state == PlaybackState.START) {
                        state = PlaybackState.STREAM_SAMPLE;
                    }
                }
            }
        }
    }

    /**
     * Replaces any queued sampling runnable with a new one and posts it with no delay on the main
     * looper; each call also creates a new sessionId.
     */
    public final void startSampling() {
        if (!stopped) {
            sessionId = UUID.randomUUID().toString();
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            else if (samplingRunnable != null) {
                handler.removeCallbacks(samplingRunnable);
            }
            samplingRunnable = new SamplingRunnable(this);
            handler.postDelayed(samplingRunnable, 0);
        }
    }

    /**
     * Only removes pending posts; a later ack can queue sampling again.
     */
    public final void stopSampling() {
        if (!stopped && samplingRunnable != null) {
            handler.removeCallbacks(samplingRunnable);
        }
    }
}
