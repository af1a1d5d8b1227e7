/*
 * Listens to ExoPlayer analytics events and turns them into abstract reports that a subclass
 * forwards: player state, seek start and end, duration, resolution, bitrates, dropped frames,
 * errors and the CDN address. Many callbacks first call getMetrics to cache the playhead and
 * buffer length in pht and bufferLength, so those values are current when the subclass reports.
 * Player reads started outside callbacks are posted to a main-looper handler. Bitrates are built
 * from separate audio and video formats and reported only once both are known. The CDN lookup is
 * armed by getCDNServerIP and runs once per arming on its own thread.
 */
package com.conviva.playerinterface;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.conviva.api.Client;
import com.conviva.sdk.ConvivaSdkConstants;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;

public abstract class CVExoPlayerListener implements AnalyticsListener {

    /**
     * Uses the interface class name, so both classes log under one tag.
     */
    private static final String TAG = CVExoPlayerInterface.class.getName();
    public static final String version = BuildConfig.VERSION;
    public static final String DECODER_INIT_ERROR = "Decoder Initialization Error";
    public static final String RENDERER_INIT_ERROR = "Render Initialization Error";
    public static final String PLAYER_ERROR = "Player Error";
    /**
     * Last duration in seconds sent through setDuration; -1 until a positive one is seen, so the
     * same value is not sent again.
     */
    protected int _mDuration = -1;
    private ExoPlayer mPlayer;
    /**
     * Bitrate fields are in bits per second; -1 means no format with a known bitrate has been seen
     * for that slot yet.
     */
    protected int mVideoBitrate = -1;
    protected int mAudioBitrate = -1;
    protected int mAvgVideoBitrate = -1;
    protected int mAvgAudioBitrate = -1;
    /**
     * Last reported audio plus video sum; it stays -1 until the first report, and onLoadCompleted
     * checks that to decide whether to retry.
     */
    protected int mBitrate = -1;
    protected int mAvgBitrate = -1;
    private static final String exoFwName = "ExoPlayer";
    private Handler mainHandler = null;
    protected long pht = -1;
    protected int bufferLength = -1;
    /**
     * One-shot flag: set by getCDNServerIP, cleared once a lookup thread starts.
     */
    private boolean checkCSI = false;
    protected String exoFwVersion = null;

    /**
     * The library version is read by reflection from the static VERSION field, hence get(null); on
     * failure exoFwVersion stays null and is not sent. The player must be a SimpleExoPlayer,
     * because it is cast to one to register this listener.
     */
    public CVExoPlayerListener(final ExoPlayer player) {
        createHandler();
        mPlayer = player;
        Class<ExoPlayerLibraryInfo> exoplayerLibraryInfo = ExoPlayerLibraryInfo.class;
        try {
            Field f = exoplayerLibraryInfo.getDeclaredField("VERSION");
            if ((f.getType() == String.class)) {
                exoFwVersion = String.valueOf(f.get(null));
            }

        } catch (NoSuchFieldException e) {
            Log.i(TAG, "Exoplayer version NoSuchFieldException");
        } catch (IllegalAccessException e) {
            Log.i(TAG, "Exoplayer version IllegalAccessException");
        }

        if (mPlayer != null) {
            ((SimpleExoPlayer) mPlayer).addAnalyticsListener(this);
        }
    }

    /**
     * Both branches bind to the main looper: off the main thread it is named explicitly, on it the
     * no-argument Handler takes the current looper.
     */
    private void createHandler() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        } else {
            mainHandler = new Handler();
        }
    }

    /**
     * After this mPlayer is null, so posted runnables and updateMetrics stop touching the player.
     */
    public void cleanup() {
        if (mPlayer != null) {
            ((SimpleExoPlayer) mPlayer).removeAnalyticsListener(this);
            mPlayer = null;
        }
    }

    public void getCDNServerIP() {
        checkCSI = true;
    }

    public String getPlayerVersion() {
        return exoFwVersion;
    }

    @Override
    public void onPlaybackStateChanged(EventTime eventTime, int playbackState) {
        getMetrics();
        parsePlayerState(mPlayer.getPlayWhenReady(), playbackState);
    }

    @Override
    public void onPlayWhenReadyChanged(final EventTime eventTime, final boolean playWhenReady, final int reason) {
        Log.d(TAG, "onPlayWhenReadyChanged: " + playWhenReady + reason);
        // Use the player's actual playback state; the end-of-media-item reason still maps to ENDED
        parsePlayerState(playWhenReady, Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM == reason ? Player.STATE_ENDED : mPlayer.getPlaybackState());
    }

    /**
     * Posted rather than run inline so the player is read on the main thread; the runnable checks
     * mPlayer again because cleanup may run before it executes.
     */
    protected void updatePlayerState() {
        if (mPlayer != null) {
            if (null != mainHandler) {
                mainHandler.post(() -> {
                    if (mPlayer != null) {
                        int playerState = mPlayer.getPlaybackState();
                        getMetrics();
                        parsePlayerState(mPlayer.getPlayWhenReady(), playerState);
                    }
                });
            }
        }
    }

    /**
     * READY with playWhenReady gives PLAYING. READY or BUFFERING without it gives PAUSED, and
     * BUFFERING with it gives BUFFERING. ENDED gives STOPPED, while IDLE reports nothing.
     */
    protected void parsePlayerState(boolean playWhenReady, int playerState) {
        switch (playerState) {
            case Player.STATE_READY:
                if (playWhenReady && mPlayer != null) {
                    setPlayerState(ConvivaSdkConstants.PlayerState.PLAYING);
                    // The cast applies before the division, so the millisecond value is narrowed
                    // to int and then cut to whole seconds, e.g. 125500 ms gives 125. It is sent
                    // only when positive and different from the last value sent.
                    int durationInSec = (int) mPlayer.getDuration() / 1000;
                    if (_mDuration != durationInSec && durationInSec > 0) {
                        setDuration(((int) mPlayer.getDuration() / 1000));
                        _mDuration = durationInSec;
                    }
                } else {
                    setPlayerState(ConvivaSdkConstants.PlayerState.PAUSED);
                }
                break;
            case Player.STATE_BUFFERING:
                if (playWhenReady) {
                    setPlayerState(ConvivaSdkConstants.PlayerState.BUFFERING);
                } else {
                    setPlayerState(ConvivaSdkConstants.PlayerState.PAUSED);
                }
                break;
            case Player.STATE_IDLE:
                // nothing to report here
                break;
            case Player.STATE_ENDED:
                setPlayerState(ConvivaSdkConstants.PlayerState.STOPPED);
                break;
        }

    }

    protected abstract void setPlayerState(ConvivaSdkConstants.PlayerState state);

    protected abstract void setPlayerSeekStart();

    protected abstract void setPlayerSeekEnd();

    protected abstract void setDuration(int duration);

    protected abstract void updatedMetrics();

    /**
     * Called by the subclass timer; posts a refresh of pht and bufferLength, then the
     * updatedMetrics hook, to the main thread.
     */
    protected void updateMetrics() {
        if (mPlayer != null) {
            if (null != mainHandler) {
                mainHandler.post(() -> {
                    getMetrics();
                    updatedMetrics();
                });
            }
        }
    }

    /**
     * Both values are in milliseconds, e.g. a buffered position of 15000 and a playhead of 12000
     * give a bufferLength of 3000. Any exception is swallowed and the previous values stay.
     */
    private void getMetrics() {
        try {
            if (null != mPlayer) {
                pht = mPlayer.getCurrentPosition();
                bufferLength = (int) (mPlayer.getBufferedPosition() - mPlayer.getCurrentPosition());
            }
        } catch (Exception e) {
        }

    }

    protected abstract void sendPlayerError(final String errorMsg, final Client.ErrorSeverity severity);

    @Override
    public void onPlayerError(EventTime eventTime, ExoPlaybackException exoPlaybackException) {
        // Renderer failures split into decoder initialization and other renderer errors; every
        // other type is a generic player error. The state is set to STOPPED before the fatal error
        // is sent.
        String errorType = PLAYER_ERROR;
        if (null != exoPlaybackException && ExoPlaybackException.TYPE_RENDERER == exoPlaybackException.type) {
            if (exoPlaybackException.getRendererException() instanceof MediaCodecRenderer.DecoderInitializationException) {
                errorType = DECODER_INIT_ERROR;
            } else {
                errorType = RENDERER_INIT_ERROR;
            }
        }
        getMetrics();
        setPlayerState(ConvivaSdkConstants.PlayerState.STOPPED);
        sendPlayerError(errorType, Client.ErrorSeverity.FATAL);
    }

    protected String getPlayerName() {
        return exoFwName;
    }

    @Override
    public void onVideoSizeChanged(final EventTime eventTime, final int width, final int height,
                                   final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
        getMetrics();
        setVideoResolution(width, height);
    }

    protected abstract void setVideoResolution(final int width, final int height);

    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
        if (mediaLoadData != null) {
            computeAndReportBitrate(mediaLoadData);
            computeAndReportAvgBitrate(mediaLoadData);
        }
    }

    /**
     * A DEFAULT track type is taken as combined content, so its bitrate fills the video slot and
     * audio is set to 0. The sum is reported only once neither slot is -1, e.g. audio 128000 and
     * video 2000000 bps give 2128 kbps, while a lone video format waits for an audio one. Integer
     * division truncates to whole kbps.
     */
    private void computeAndReportBitrate(MediaLoadData mediaLoadData) {
        if (mediaLoadData != null && mediaLoadData.trackFormat != null && mediaLoadData.trackFormat.bitrate != -1) {
            if (mediaLoadData.trackType == C.TRACK_TYPE_DEFAULT) {
                mVideoBitrate = mediaLoadData.trackFormat.bitrate;
                mAudioBitrate = 0;
            } else if (mediaLoadData.trackType == C.TRACK_TYPE_AUDIO) {
                mAudioBitrate = mediaLoadData.trackFormat.bitrate;
            } else if (mediaLoadData.trackType == C.TRACK_TYPE_VIDEO) {
                mVideoBitrate = mediaLoadData.trackFormat.bitrate;
            }
            if (mAudioBitrate >= 0 && mVideoBitrate >= 0) {
                getMetrics();
                setPlayerBitrateKbps((mAudioBitrate + mVideoBitrate) / 1000, false);
                mBitrate = mAudioBitrate + mVideoBitrate;
            }
        }
    }

    /**
     * Same pattern as computeAndReportBitrate, using the formats' average bitrate and reporting
     * with the average flag set.
     */
    private void computeAndReportAvgBitrate(MediaLoadData mediaLoadData) {
        if (mediaLoadData != null && mediaLoadData.trackFormat != null && mediaLoadData.trackFormat.averageBitrate != -1) {
            if (mediaLoadData.trackType == C.TRACK_TYPE_DEFAULT) {
                mAvgVideoBitrate = mediaLoadData.trackFormat.averageBitrate;
                mAvgAudioBitrate = 0;
            } else if (mediaLoadData.trackType == C.TRACK_TYPE_AUDIO) {
                mAvgAudioBitrate = mediaLoadData.trackFormat.averageBitrate;
            } else if (mediaLoadData.trackType == C.TRACK_TYPE_VIDEO) {
                mAvgVideoBitrate = mediaLoadData.trackFormat.averageBitrate;
            }
            if (mAvgAudioBitrate >= 0 && mAvgVideoBitrate >= 0) {
                getMetrics();
                setPlayerBitrateKbps((mAvgAudioBitrate + mAvgVideoBitrate) / 1000, true);
                mAvgBitrate = mAvgAudioBitrate + mAvgVideoBitrate;
            }
        }
    }

    protected abstract void setPlayerBitrateKbps(int bitrate, boolean average);

    @Override
    public void onPositionDiscontinuity(final EventTime eventTime, final int reason) {
        // Only a seek-caused discontinuity closes the seek that onSeekStarted opened.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            getMetrics();
            setPlayerSeekEnd();
        }
    }

    @Override
    public void onSeekStarted(EventTime eventTime) {
        getMetrics();
        setPlayerSeekStart();
    }

    @Override
    public void onLoadCompleted(final EventTime eventTime, final LoadEventInfo loadEventInfo,
                                final MediaLoadData mediaLoadData) {

        // Completed loads are a fallback source of format bitrates, used only while no sum has
        // been reported yet.
        if (null != mediaLoadData && null != mediaLoadData.trackFormat) {
            if (-1 == mBitrate && mediaLoadData.trackFormat.bitrate >= 0) {
                computeAndReportBitrate(mediaLoadData);
            }

            if (-1 == mAvgBitrate && mediaLoadData.trackFormat.averageBitrate >= 0) {
                computeAndReportAvgBitrate(mediaLoadData);
            }
        }

        performCSICheck(loadEventInfo);
    }

    protected abstract void setCDNServerIP(String cdnIP);

    /**
     * Runs only while armed and only when the load has a URI, and the flag is cleared once the
     * thread starts, so one arming gives at most one lookup. The host lookup can block, so it runs
     * on a new thread and calls setCDNServerIP from there; unknown hosts are ignored.
     */
    private void performCSICheck(final LoadEventInfo loadEventInfo) {
        if (null != loadEventInfo && null != loadEventInfo.uri && checkCSI) {
            getMetrics();
            // Resolve the CDN host off the calling thread
            Runnable r = () -> {
                try {
                    InetAddress address = InetAddress.getByName(loadEventInfo.uri.getHost());
                    if (null != address) {
                        String ip = address.getHostAddress();
                        Log.d(TAG, "[CDN IP Addr] " + address.getHostAddress() + " [Host] " + address.getHostName());
                        if (null != ip && !ip.isEmpty()) {
                            setCDNServerIP(ip);
                        }
                    }
                } catch (UnknownHostException e) {
                }
            };
            Thread thread = new Thread(r);
            thread.start();
            checkCSI = false;
        }
    }

    @Override
    public void onLoadError(final EventTime eventTime, final LoadEventInfo loadEventInfo,
                            final MediaLoadData mediaLoadData, final IOException i, final boolean b) {
        // Failed loads also carry a URI, so the lookup still runs when a request errors.
        performCSICheck(loadEventInfo);
    }

    @Override
    public void onDroppedVideoFrames(final EventTime eventTime, final int frameCount, final long elapsedTimeMs) {
        // Zero counts are not reported.
        if (frameCount > 0) {
            setDroppedFrameCount(frameCount);
        }
    }

    protected abstract void setDroppedFrameCount(int frameCount);
}
