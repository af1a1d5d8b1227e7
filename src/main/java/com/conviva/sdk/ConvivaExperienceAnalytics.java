package com.conviva.sdk;

import android.content.Context;
import android.util.Log;

import com.conviva.api.Client;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemFactory;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.PlayerStateManager;
import com.conviva.internal.ModuleInterface;
import com.conviva.utils.Lang;
import com.conviva.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * The Conviva Experience Analytics is a generic Application Interface that exposes what it is trying to
 * measure and forwards the reported values to a player monitor.
 */
public class ConvivaExperienceAnalytics {
    /**
     * Every operation first checks that mClient is non-null and initialized; if not, it only logs
     * through android.util.Log and returns, since the Conviva logger may not be usable yet.
     */
    private static final String TAG = ConvivaExperienceAnalytics.class.getSimpleName();

    /**
     * Not assigned in this class. release() releases it and sets it back to null only when it has
     * been set.
     */
    protected ModuleInterface mModuleInterface = null;

    protected Logger mLogger = null;

    protected Context mContext;

    protected Client mClient;

    /**
     * Chosen once in the constructor (ad or content monitor) and never replaced, so isAdAnalytics
     * cannot change later.
     */
    ConvivaPlayerMonitor mPlayerMonitor;

    /**
     * Constructor that initializes the ConvivaExperienceAnalytics
     * @param applicationContext is the {@link Context}, if available
     * @param cwsClient is the {@link Client}, the central Conviva client interface
     * @param cwsSystemFactory is the {@link SystemFactory} constructed with the settings to be used
     * @param isAdAnalytics selects an ad player monitor instead of a content player monitor
     */
    public ConvivaExperienceAnalytics(Context applicationContext, Client cwsClient, SystemFactory cwsSystemFactory, boolean isAdAnalytics) {
        mClient = cwsClient;
        mContext = applicationContext;
        mLogger = cwsSystemFactory.buildLogger();
        if (isAdAnalytics) {
            // The monitors get their own buildLogger() result rather than sharing mLogger.
            mPlayerMonitor = new ConvivaLegacyAdPlayerMonitor(mClient, cwsSystemFactory.buildLogger());
        } else {
            mPlayerMonitor = new ConvivaLegacyPlayerMonitor(mClient, cwsSystemFactory.buildLogger());
        }
    }

    /**
     * Reports the current player state to the player monitor.
     * @param state is the Player current {@link PlayerStateManager.PlayerState}
     */
    protected void reportPlayerState(PlayerStateManager.PlayerState state) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerState() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        if (mPlayerMonitor != null)
            mPlayerMonitor.setPlayerState(state);
    }

    /**
     * Reports that a seek has started.
     * @param seekPositionMs is the target seek time in milliseconds, or -1 if unknown
     */
    private void reportSeekStarted(int seekPositionMs) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportSeekStarted() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        if (mPlayerMonitor != null)
            mPlayerMonitor.setSeeking(true, seekPositionMs);
    }

    /**
     * Reports that the seek operation is complete.
     */
    private void reportSeekEnd() {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportSeekEnd() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        if (mPlayerMonitor != null)
            mPlayerMonitor.setSeeking(false, -1);
    }

    /**
     * Reports the elapsed play head time of the content.
     * @param playerPlayHeadTime is the current playing time of the content in milliseconds
     */
    private void reportPlayerPlayHeadTime(long playerPlayHeadTime) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerPlayHeadTime() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        if (mPlayerMonitor != null)
            mPlayerMonitor.updatePlayheadTime(playerPlayHeadTime);
    }

    /**
     * Reports the buffered length of the content.
     * @param playerBufferHeadTime is the buffered playing time of the content in milliseconds
     */
    private void reportPlayerBufferLength(long playerBufferHeadTime) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerBufferLength() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        if (mPlayerMonitor != null)
            mPlayerMonitor.updateBufferheadTime(playerBufferHeadTime);
    }

    /**
     * Reports the player bitrate.
     * @param playerBitRate is the bitrate
     * @param forceUpdate specifies whether the bitrate is reported as the average bitrate
     */
    private void reportPlayerBitrate(int playerBitRate, boolean forceUpdate) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerBitrate() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        if (mPlayerMonitor != null)
            mPlayerMonitor.updateBitrate(playerBitRate, forceUpdate);
    }

    /**
     * Reports the video playback resolution in pixels.
     * @param width is the px rendering area width
     * @param height is the px rendering area height
     */
    private void reportPlaybackResolution(int width, int height) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlaybackResolution() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        if (mPlayerMonitor != null)
            mPlayerMonitor.updateVideoSize(width, height);
    }

    /**
     * Adds or updates a custom metric on the current session.
     * @param metric is the metric key, must be a valid string
     * @param metricValue is the corresponding value of the metric
     */
    private void reportCustomMetric(String metric, String metricValue) {
        // Only the initialization state is checked here. The session id is read from
        // mPlayerMonitor without a null check.
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlaybackResolution() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        // Keys that fail Lang.isValidString are dropped with an error log and not forwarded.
        if (!Lang.isValidString(metric)) {
            this.log("reportMetric() : Metric key is not a valid string", SystemSettings.LogLevel.ERROR);
            return;
        }

        /* If its a custom metric just update the metric*/
            try {
                // Failures from the client are printed and swallowed, so callers get no indication
                // that the metric was not stored.
                mClient.updateCustomMetric(mPlayerMonitor.internalSessionId, metric, metricValue);
            } catch (ConvivaException e) {
                e.printStackTrace();
            }

    }

    private void reportPlayerDroppedFrameCount(int droppedCount) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerDroppedFrameCount() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        // Only positive counts are forwarded. Zero or negative counts are silently ignored.
        if (mPlayerMonitor != null && droppedCount > 0)
            mPlayerMonitor.updateDroppedFrameCount(droppedCount);
    }

    private void reportPlayerRenderedFrameRate(int frameRate) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerRenderedFrameRate() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        if (mPlayerMonitor != null)
            mPlayerMonitor.updateVideoFrameRate(frameRate);
    }

    protected void reportPlayerEncodedFrameRate(int encodedFrameRate) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerEncodedFrameRate() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        Map<String, Object> metaDataInfo = new HashMap<>();
        // The encoded frame rate is sent as session metadata under this key, not through a
        // dedicated monitor update.
        metaDataInfo.put("Conviva.encodedFrameRate", encodedFrameRate);
        mPlayerMonitor.setOrUpdateMetadataInfo(metaDataInfo);
    }

    private void reportCDNInfo(String cdnIp, String cdnNameHeader) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerEncodedFrameRate() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        mPlayerMonitor.updateCDNIpAddress(cdnIp, cdnNameHeader);
    }


    /**
     * pauseMonitoring detaches the player from the monitor of the current session.
     * The monitoring can be resumed later by invoking
     * {@link com.conviva.sdk.ConvivaExperienceAnalytics#resumeMonitoring()}
     */
    private void pauseMonitoring() {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "pauseMonitoring() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        if (mPlayerMonitor == null) {
            this.log("pauseMonitoring() : Invalid : Did you report playback ended?", SystemSettings.LogLevel.ERROR);
            return;
        }
        // Detaching uses the current session id, so reports made while detached apply to no
        // attached player until resumeMonitoring().
        mPlayerMonitor.detachPlayer(mPlayerMonitor.internalSessionId);
    }

    /**
     * resumeMonitoring attaches the player to the monitor again.
     */
    private void resumeMonitoring() {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "resumeMonitoring() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        if (mPlayerMonitor == null) {
            this.log("resumeMonitoring() : Invalid : Did you report playback ended?", SystemSettings.LogLevel.ERROR);
            return;
        }

        // Re-attaches the player to the monitor after a pause started by a user-wait or bumper
        // event.
        mPlayerMonitor.attachPlayer(true);
    }

    /**
     * reportPlaybackEvent can be used to report custom event back to Conviva.
     * User wait and bumper video start/end events pause and resume monitoring instead.
     * @param eventName contains the name of the event to be reported in the Player sessions
     * @param attributes contain the attribute to be set along with the event
     */
    public void reportPlaybackEvent(String eventName, Map<String, Object> attributes) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlaybackEvent() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        // These four event names are consumed here and never reach setEvent, and their attributes
        // are ignored. Started events pause monitoring and ended events resume it.
        if ((ConvivaSdkConstants.Events.USER_WAIT_STARTED.toString().equals(eventName)) ||
                (ConvivaSdkConstants.Events.BUMPER_VIDEO_STARTED.toString().equals(eventName))) {
            pauseMonitoring();
        } else if ((ConvivaSdkConstants.Events.USER_WAIT_ENDED.toString().equals(eventName)) ||
                (ConvivaSdkConstants.Events.BUMPER_VIDEO_ENDED.toString().equals(eventName))) {
            resumeMonitoring();
        } else
            mPlayerMonitor.setEvent(eventName, attributes);
    }

    /**
     * reportPlaybackEvent can be used to report custom event back to Conviva
     * @param eventName contains the name of the event to be reported in the Player sessions
     */
    public void reportPlaybackEvent(String eventName) {
        // Forwards a null attributes map.
        reportPlaybackEvent(eventName, null);
    }

    /**
     * getClientID can be used to get current clientID
     * It will return null if Client is null or not initialized
     * @return clientID is String value
     */
    public String getClientId() {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerEncodedFrameRate() : ConvivaVideoAnalytics not yet configured");
            return null;
        }
        return mClient.getClientId();
    }

    /**
     * getSessionId can be used to get current session ID
     * It will return -1 if Client is null or not initialized
     * @return sessionID is int value
     */
    public int getSessionId() {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "reportPlayerEncodedFrameRate() : ConvivaVideoAnalytics not yet configured");
            // Returns -1 when not configured. Otherwise the monitor supplies the value, and its
            // own "no session" value may differ.
            return -1;
        }
        return mPlayerMonitor.getSessionId();
    }


    /**
     * reportMetric dispatches a metric to the matching report method; unknown names are treated as custom metrics
     * @param metricName contains the name of the metric
     * @param metricValue contain the values of the metric
     */
    protected void reportMetric(String metricName, Object... metricValue) {
        // A switch on a String throws NullPointerException for a null metricName. The casts fix
        // the boxed type each caller must pass: Long for head time and Integer for the other
        // numeric metrics. Any other boxed type throws ClassCastException. Too few values make the
        // call a silent no-op.
        switch (metricName) {
            case "Conviva.playback_head_time":
                if (metricValue.length >= 1)
                    reportPlayerPlayHeadTime((long) metricValue[0]);
                break;
            case "Conviva.playback_buffer_length":
                if (metricValue.length >= 1)
                    reportPlayerBufferLength((int) metricValue[0]);
                break;
            case "Conviva.playback_state":
                if (metricValue.length >= 1)
                    reportPlayerState(PlayerStateManager.PlayerState.valueOf(String.valueOf(metricValue[0])));
                break;
            case "Conviva.playback_bitrate":
                if (metricValue.length >= 1)
                    reportPlayerBitrate((int) metricValue[0], false);
                break;
            case "Conviva.playback_resolution":
                if (metricValue.length >= 2)
                    reportPlaybackResolution((int) metricValue[0], (int) metricValue[1]);
                break;
            case "Conviva.playback_avg_bitrate":
                if (metricValue.length >= 1)
                    reportPlayerBitrate((int) metricValue[0], true);
                break;
            case "Conviva.playback_frame_rate":
                if (metricValue.length >= 1)
                    reportPlayerRenderedFrameRate((int) metricValue[0]);
                break;
            case "Conviva.playback_seek_started":
                // A missing position is reported as -1, which means "target unknown".
                if (metricValue.length >= 1)
                    reportSeekStarted((int) metricValue[0]);
                else
                    reportSeekStarted(-1);
                break;
            case "Conviva.playback_seek_ended":
                reportSeekEnd();
                break;
            case "Conviva.playback_dropped_frames_count":
                if (metricValue.length >= 1)
                    reportPlayerDroppedFrameCount((int) metricValue[0]);
                break;
            case "Conviva.playback_encoded_frame_rate":
                if (metricValue.length >= 1)
                    reportPlayerEncodedFrameRate((int) metricValue[0]);
                break;
            case "Conviva.playback_cdn_ip":
                // With only the IP given, an empty string is passed as the CDN name header. An
                // empty varargs array reports nothing.
                if (metricValue.length >= 2) {
                    reportCDNInfo(String.valueOf(metricValue[0]), String.valueOf(metricValue[1]));
                } else if (metricValue.length == 1) {
                    reportCDNInfo(String.valueOf(metricValue[0]), "");
                }
                break;
            // For unrecognized names, metricName itself is ignored. metricValue[0] becomes the
            // custom metric key and metricValue[1] its value, and both are converted with
            // String.valueOf. For example, ("x", "bufferTime", 42) stores "bufferTime" = "42".
            default:
                if (metricValue.length >= 2) {
                    reportCustomMetric(String.valueOf(metricValue[0]), String.valueOf(metricValue[1]));
                }
                break;
        }
    }

    /**
     * setCallback sets the callback on the player monitor
     * @param callbackObj of {@link ICallback}
     */
    public void setCallback(ICallback callbackObj) {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "setCallback() : ConvivaVideoAnalytics not yet configured");
            return;
        }
        if (mPlayerMonitor != null)
            mPlayerMonitor.setCallback(callbackObj);
    }

    /**
     * getMetaDataInfo can be used to fetch current Tags Map value
     * @return Map { of (String, Object) }
     */
    public Map<String, Object> getMetadataInfo() {
        // When not configured this returns null. When configured but no map is available, it
        // returns an empty map, so callers can tell the two cases apart.
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "setCallback() : ConvivaVideoAnalytics not yet configured");
            return null;
        }
        if (mPlayerMonitor != null) {
            Map<String, Object> contentInfoMap = mPlayerMonitor.getMetadataInfo();
            if (contentInfoMap != null)
                return contentInfoMap;
        }
        return new HashMap<>();
    }

    /**
     * Log implements the logging functionality defined in {@link com.conviva.utils.Logger}
     * @param logMessage is the Message to be logged
     * @param logLevel is the severity of the message
     */
    public void log(String logMessage, SystemSettings.LogLevel logLevel) {
        if (mLogger != null) {
            // Levels not listed here fall to the default branch and are discarded.
            switch (logLevel) {
                case INFO:
                    mLogger.info(logMessage);
                    break;
                case ERROR:
                    mLogger.error(logMessage);
                    break;
                case WARNING:
                    mLogger.warning(logMessage);
                    break;
                case DEBUG:
                    mLogger.debug(logMessage);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * release cleans up the player monitor and releases the module, setting its reference to null
     */
    public void release() {
        if (mClient == null || !mClient.isInitialized()) {
            Log.e(TAG, "release() : ConvivaVideoAnalytics not yet configured");
            return;
        }

        // The affecting-user flag is cleared before the monitor is cleaned up.
        boolean isAd = mPlayerMonitor.getIsAffectingUser();
        if (isAd)
            mPlayerMonitor.setAffectingUser(false);

        mPlayerMonitor.cleanupPlayerMonitor();

        // Only the module release is guarded, so release() can be called again and only the
        // monitor cleanup repeats.
        if (mModuleInterface != null) {
            log("Release::", SystemSettings.LogLevel.INFO);
            mModuleInterface.releaseModule();
            mModuleInterface = null;
        }
    }

    public interface ICallback {
        void update();

        void update(String event);
    }
}
