/*
 * Keeps one analytics session's state in two string maps and a flag. init must run first, because
 * initVideoAnalytics copies the player name into the content info. initVideoAnalytics then resets
 * the maps and raises the flag, the update methods add keys, and release clears everything. Each
 * change is logged through report with the whole map, so a log line shows the session's state at
 * that moment, though HashMap gives no fixed key order.
 */
package axis.android.sdk.wwe.shared.analytics;

import android.app.Application;
import android.util.Log;

import axis.android.sdk.service.model.ItemSummary;

import java.util.HashMap;
import java.util.Map;

/**
 * Video quality analytics session of the player: one session per played video, holding its
 * content info and custom metadata, with the player attached to it and the errors reported on
 * it. No Conviva service is reachable here, so each update is written to the log.
 */
public class ConvivaSessionManager {

    private static final String TAG = "ConvivaSession";

    static final String KEY_ASSET_NAME = "assetName";
    static final String KEY_ASSET_ID = "assetId";
    static final String KEY_IS_LIVE = "isLive";
    static final String KEY_DURATION = "duration";
    static final String KEY_STREAM_URL = "streamUrl";
    static final String KEY_VIEWER_ID = "viewerId";
    static final String KEY_PLAYER_NAME = "playerName";
    static final String KEY_CID = "cid";
    static final String KEY_ENTRY_POINT = "entryPoint";
    static final String KEY_LIVE_EVENT_ID = "liveEventId";
    static final String KEY_VOD_AUDIO = "vodAudio";
    static final String KEY_LIVE_AUDIO = "liveAudio";
    static final String KEY_VOD_CLOSED_CAPTION = "vodClosedCaption";
    static final String KEY_LIVE_CLOSED_CAPTION = "liveClosedCaption";
    static final String KEY_DAI = "dai";

    private String playerName;

    private boolean sessionRunning;
    private final Map<String, String> contentInfo = new HashMap<>();
    private final Map<String, String> customMetadata = new HashMap<>();
    private Object player;

    /**
     * Only the platform is kept, as the player name; calling initVideoAnalytics before this stores
     * a null player name.
     */
    public void init(Application application, String platform) {
        this.playerName = platform;
    }

    public String getPlayerName() {
        return playerName;
    }

    /**
     * Starts a new session for the item; what the previous session held is dropped.
     */
    public void initVideoAnalytics(ItemSummary item, boolean isLive, String pluId) {
        // Both maps are cleared first, so metadata set before this call, or left from the last
        // video, does not carry into the new session.
        contentInfo.clear();
        customMetadata.clear();
        contentInfo.put(KEY_IS_LIVE, String.valueOf(isLive));
        contentInfo.put(KEY_VIEWER_ID, pluId);
        contentInfo.put(KEY_PLAYER_NAME, playerName);
        sessionRunning = true;
        // Content info is reported through updateContentInfo; with a null item nothing about the
        // item is added and nothing is logged.
        updateContentInfo(item);
    }

    public boolean isSessionRunning() {
        return sessionRunning;
    }

    public void updateContentInfo(ItemSummary item) {
        if (item == null) {
            return;
        }
        contentInfo.put(KEY_ASSET_NAME, item.getTitle());
        contentInfo.put(KEY_ASSET_ID, item.getId());
        // Duration is only written when present, so an item without one keeps the previous item's
        // duration within the same session.
        if (item.getDuration() != null) {
            contentInfo.put(KEY_DURATION, String.valueOf(item.getDuration()));
        }
        report("content info " + contentInfo);
    }

    public void updateContentInfoStreamUrl(String streamUrl) {
        contentInfo.put(KEY_STREAM_URL, streamUrl);
        report("content info " + contentInfo);
    }

    public void updateCustomMetadataCid(String cid) {
        updateCustomMetadata(KEY_CID, cid);
    }

    public void updateCustomMetadataEntryPoint(String entryPoint) {
        updateCustomMetadata(KEY_ENTRY_POINT, entryPoint);
    }

    public void updateCustomMetadataLiveEventId(String liveEventId) {
        updateCustomMetadata(KEY_LIVE_EVENT_ID, liveEventId);
    }

    public void updateCustomMetadataVodAudio(String audio) {
        updateCustomMetadata(KEY_VOD_AUDIO, audio);
    }

    public void updateCustomMetadataLiveAudio(String audio) {
        updateCustomMetadata(KEY_LIVE_AUDIO, audio);
    }

    public void updateCustomMetadataVodClosedCaption(String closedCaption) {
        updateCustomMetadata(KEY_VOD_CLOSED_CAPTION, closedCaption);
    }

    public void updateCustomMetadataLiveClosedCaption(String closedCaption) {
        updateCustomMetadata(KEY_LIVE_CLOSED_CAPTION, closedCaption);
    }

    public void updateCustomMetadataDai(String daiStatus) {
        updateCustomMetadata(KEY_DAI, daiStatus);
    }

    /**
     * Works whether or not a session is running; values set while none is running are dropped by
     * the next initVideoAnalytics.
     */
    private void updateCustomMetadata(String key, String value) {
        customMetadata.put(key, value);
        report("custom metadata " + customMetadata);
    }

    /**
     * Only a reference is held; release drops it, but only when a session was running.
     */
    public void attachPlayer(Object player) {
        this.player = player;
        report("player attached " + player);
    }

    public void reportError(String errorMessage, String errorCode, Throwable throwable, boolean isFatal) {
        // E.g. fatal, code E1, message Timeout and no throwable logs "fatal error E1: Timeout".
        report((isFatal ? "fatal" : "warning") + " error " + errorCode + ": " + errorMessage
                + (throwable != null ? " (" + throwable + ")" : ""));
    }

    public void onContentPlaybackEnded() {
        // After release the map is empty, so this logs null as the asset id.
        report("content playback ended " + contentInfo.get(KEY_ASSET_ID));
    }

    /**
     * Ends the session and detaches the player.
     */
    public void release() {
        // A second release, or one before any session, does nothing, so the player reference and
        // the maps are left as they are.
        if (!sessionRunning) {
            return;
        }
        sessionRunning = false;
        player = null;
        contentInfo.clear();
        customMetadata.clear();
        report("session released");
    }

    private void report(String message) {
        Log.i(TAG, message);
    }
}
