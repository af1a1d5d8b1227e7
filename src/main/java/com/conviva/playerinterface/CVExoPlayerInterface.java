/*
 * Adapts an ExoPlayer analytics listener to a PlayerStateManager. The parent class's callbacks
 * arrive through the protected setters here and are forwarded to the state manager, each behind a
 * null check, so they do nothing once cleanup has cleared it. The state manager also polls this
 * object, registered as its client measure interface, for playhead, buffer length, signal strength
 * and frame rate. A 200 ms timer made in the constructor keeps the cached playhead and buffer
 * values fresh on the main thread, and cleanup stops the timer, detaches the state manager and
 * unregisters from the player.
 */
package com.conviva.playerinterface;

import android.util.Log;

import com.conviva.api.Client;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.IClientMeasureInterface;
import com.conviva.api.player.IPlayerInterface;
import com.conviva.api.player.PlayerStateManager;
import com.conviva.api.system.ICancelTimer;
import com.conviva.api.system.ITimerInterface;
import com.conviva.platforms.android.AndroidNetworkUtils;
import com.conviva.platforms.android.AndroidTimerInterface;
import com.conviva.sdk.ConvivaSdkConstants;
import com.google.android.exoplayer2.ExoPlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CVExoPlayerInterface extends CVExoPlayerListener implements IClientMeasureInterface, IPlayerInterface {
    private static final String TAG = CVExoPlayerInterface.class.getName();
    /**
     * Module version reported in setPlayerNameAndVersion: the build version with an "L" suffix.
     */
    public static final String version = BuildConfig.VERSION + "L";
    private PlayerStateManager mStateManager;
    private ICancelTimer mTimer;
    /**
     * Set once in the constructor by checkIfLogMethodExist; while false, Log writes only to the
     * Android log.
     */
    private boolean _mIsSendLogMethodAvailable = false;
    private Method mSendLogMethod = null;

    /**
     * With a null state manager the constructor logs and returns early, so no timer is made and no
     * name or version is pushed, yet the parent has already registered the listener on a non-null
     * player. Otherwise the order matters: mStateManager is set before updatePlayerState posts the
     * first state read, and the log method is looked up before routed logging is needed.
     */
    public CVExoPlayerInterface(PlayerStateManager psm, ExoPlayer player) {
        super(player);
        if (null == psm) {
            Log("CVExoPlayerInterface(): Null playerStateManager argument", SystemSettings.LogLevel.ERROR);
            return;
        }
        mStateManager = psm;

        if (player != null) {
            // The read is posted to the main thread, so the first state arrives after the
            // constructor returns.
            updatePlayerState();
        }
        this._mIsSendLogMethodAvailable = this.checkIfLogMethodExist();
        ITimerInterface interfaceObj = new AndroidTimerInterface();
        mTimer = null;
        // Every 200 ms updateMetrics posts a main-thread refresh of pht and bufferLength, which
        // getPHT and getBufferLength then return.
        mTimer = interfaceObj.createTimer(this::updateMetrics, 200, "CVExoPlayerInterface");
        setPlayerNameAndVersion();
    }

    /**
     * Looks up sendLogMessage(String, LogLevel, IPlayerInterface) on PlayerStateManager by
     * reflection and caches it in mSendLogMethod; getMethod throws NoSuchMethodException when it
     * is absent, which leads to false.
     */
    private boolean checkIfLogMethodExist() {
        Class[] paramTypes = new Class[]{String.class, SystemSettings.LogLevel.class, IPlayerInterface.class};
        try {
            final Method method = PlayerStateManager.class.getMethod("sendLogMessage", paramTypes);
            if (method != null) {
                this.mSendLogMethod = method;
                return true;
            }
        } catch (NoSuchMethodException e2) {
        }
        return false;
    }

    /**
     * Routes the message through the state manager's sendLogMessage when it was found and the
     * manager is still set, passing this object as the player interface. If the invoke throws, or
     * routing is unavailable, it falls back to the Android log at the matching level; levels
     * outside these four cases are not written.
     */
    private void Log(final String message, final SystemSettings.LogLevel logLevel) {
        final PlayerStateManager stateManager = this.mStateManager;
        if (this._mIsSendLogMethodAvailable && this.mSendLogMethod != null && stateManager != null) {
            final Object[] paramValues = {message, logLevel, this};
            try {
                this.mSendLogMethod.invoke(stateManager, paramValues);
                return;
            } catch (IllegalAccessException | InvocationTargetException iae) {
            }
        }
        switch (logLevel) {
            case ERROR: {
                Log.e(TAG, message);
            }
            break;
            case WARNING: {
                Log.w(TAG, message);
            }
            break;
            case INFO: {
                Log.i(TAG, message);
            }
            break;
            case DEBUG: {
                Log.d(TAG, message);
            }
            break;
        }
    }

    @Override
    public void cleanup() {
        Log("CVExoPlayerInterface.Cleanup()", SystemSettings.LogLevel.DEBUG);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mStateManager = null;
        super.cleanup();
    }

    @Override
    public long getPHT() {
        return pht;
    }

    @Override
    public int getBufferLength() {
        // A negative value, such as a buffered position behind the playhead, is reported as -1.
        return bufferLength < 0 ? -1 : bufferLength;
    }

    @Override
    public double getSignalStrength() {
        return AndroidNetworkUtils.getSignalStrength();
    }

    @Override
    public int getFrameRate() {
        // No frame rate is measured here, so -1 is always reported.
        return -1;
    }

    @Override
    public void getCDNServerIP() {
        // Arms the parent's one-shot CDN lookup; the address arrives later through setCDNServerIP.
        super.getCDNServerIP();
    }

    @Override
    protected void setPlayerState(ConvivaSdkConstants.PlayerState state) {
        try {
            if (mStateManager != null) {
                switch (state) {
                    case BUFFERING:
                        Log("onPlayerStateChanged : STATE_BUFFERING : Conviva  Report BUFFERING ", SystemSettings.LogLevel.DEBUG);
                        mStateManager.setPlayerState(PlayerStateManager.PlayerState.BUFFERING);
                        break;
                    case PAUSED:
                        mStateManager.setPlayerState(PlayerStateManager.PlayerState.PAUSED);
                        Log("onPlayerStateChanged : STATE_READY : Conviva  Report PAUSE ", SystemSettings.LogLevel.DEBUG);
                        break;
                    case PLAYING:
                        mStateManager.setPlayerState(PlayerStateManager.PlayerState.PLAYING);
                        Log("onPlayerStateChanged : STATE_READY : Conviva  Report PLAYING ", SystemSettings.LogLevel.DEBUG);
                        break;
                    case STOPPED:
                        mStateManager.setPlayerState(PlayerStateManager.PlayerState.STOPPED);
                        Log("onPlayerStateChanged : STATE_ENDED : Conviva  Report STOPPED ", SystemSettings.LogLevel.DEBUG);
                        break;
                    default:
                        break;
                }
            }
        } catch (ConvivaException e) {
            Log("Player state exception", SystemSettings.LogLevel.DEBUG);
        }

    }

    @Override
    protected void setPlayerSeekStart() {
        if (mStateManager != null) {
            try {
                // The seek target is not known here, so 0 is passed.
                mStateManager.setPlayerSeekStart(0);
            } catch (ConvivaException e) {
                Log(" Exception occured while processing seekStart ", SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    /**
     * The version comes from the parent's reflective read of the ExoPlayer library version and is
     * skipped when null or empty. Registering this object as the client measure interface lets the
     * state manager poll getPHT and getBufferLength; the module name is the runtime simple class
     * name.
     */
    protected void setPlayerNameAndVersion() {
        String playerName = getPlayerName();
        String playerVersion = getPlayerVersion();
        if (mStateManager != null) {
            if (playerVersion != null && !playerVersion.isEmpty()) {
                mStateManager.setPlayerVersion(playerVersion);
            }

            if (playerName != null && !playerName.isEmpty()) {
                mStateManager.setPlayerType(playerName);
            }

            mStateManager.setClientMeasureInterface(this);
            mStateManager.setModuleNameAndVersion(this.getClass().getSimpleName(), version);
        }
    }

    @Override
    protected void setPlayerSeekEnd() {
        if (mStateManager != null) {
            try {
                mStateManager.setPlayerSeekEnd();
            } catch (ConvivaException e) {
                Log(" Exception occured while processing seekEnd ", SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    @Override
    protected void setDuration(int duration) {
        // Only positive durations, in whole seconds from the parent, are forwarded.
        if (mStateManager != null && duration > 0) {
            try {
                mStateManager.setDuration(duration);
            } catch (ConvivaException e) {
                Log(" Exception occured while processing seekEnd ", SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    @Override
    protected void updatedMetrics() {
    }

    @Override
    protected void sendPlayerError(String message, Client.ErrorSeverity fatal) {
        try {
            if (mStateManager != null) {
                // A fatal error also moves the state manager to STOPPED before the error itself is
                // sent.
                if (Client.ErrorSeverity.FATAL == fatal) {
                    mStateManager.setPlayerState(PlayerStateManager.PlayerState.STOPPED);
                }
                mStateManager.sendError(message, fatal);
            }
        } catch (ConvivaException e) {
            Log("Exception occurred while reporting Error", SystemSettings.LogLevel.DEBUG);
        }
    }

    @Override
    protected void setVideoResolution(int width, int height) {
        Log("video size change. width:" + width + " height:" + height, SystemSettings.LogLevel.DEBUG);
        if (mStateManager != null) {
            try {
                mStateManager.setVideoWidth(width);
                mStateManager.setVideoHeight(height);
            } catch (ConvivaException e) {
                Log("Exception occurred while reporting resolution", SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    @Override
    protected void setPlayerBitrateKbps(int bitrate, boolean isAvg) {
        // Negative bitrates are dropped; isAvg picks the average or the instantaneous setter, and
        // exceptions from either are ignored.
        if (mStateManager != null && bitrate >= 0) {
            try {
                if (isAvg) {
                    mStateManager.setAverageBitrateKbps(bitrate);
                } else {
                    mStateManager.setBitrateKbps(bitrate);
                }
            } catch (ConvivaException e) {
                // Exception thrown by calling setBitrateKpbs
            }
        }
    }

    @Override
    protected void setCDNServerIP(String ip) {
        try {
            // This runs on the parent's background CDN lookup thread, so the field is read once
            // into a local; a cleanup on another thread cannot then null it between the check and
            // the call.
            PlayerStateManager stateManager = mStateManager;
            if (stateManager != null && ip != null && !ip.isEmpty()) {
                stateManager.setCDNServerIP(ip, "CONVIVA");
            }
        } catch (ConvivaException e) {
            Log(" Exception occured while checking CDN IP address " + e.toString(), SystemSettings.LogLevel.DEBUG);
        }
    }

    @Override
    protected void setDroppedFrameCount(int frameCount) {
        // Only positive counts are forwarded.
        if (mStateManager != null && frameCount > 0) {
            try {
                mStateManager.setDroppedFrameCount(frameCount);
            } catch (ConvivaException e) {
                Log("Exception occured while reporting Dropped frame count " + e.toString(), SystemSettings.LogLevel.DEBUG);
            }
        }
    }
}
