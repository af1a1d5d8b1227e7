package com.brivovex.wwe_asb_app.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Video view of the pre-roll screen: plays the ad the ads SDK loads, then the advisory. It tells
 * the SDK's callbacks when an ad plays, pauses, ends or fails, and the screen when a video ends.
 */
public class NetworkAdVideoView extends VideoView implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    static final String TAG = NetworkAdVideoView.class.getSimpleName();

    final List<VideoAdPlayer.VideoAdPlayerCallback> callbacks = new ArrayList<>();
    AdMediaInfo adMediaInfo;
    // true while the advisory (the content), false while an ad plays
    boolean isPlayingContent = true;
    boolean playRequested;
    String videoPath;
    String contentPath;
    int contentPosition;
    int pausedPosition;
    private Callback completeCallback;

    public NetworkAdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCompletionListener(this);
        setOnErrorListener(this);
    }

    void setCompleteCallback(Callback callback) {
        this.completeCallback = callback;
    }

    @Override
    public void setVideoPath(String path) {
        if (isPlayingContent) {
            contentPath = path;
        }
        super.setVideoPath(path);
    }

    @Override
    public void start() {
        boolean resumed = getCurrentPosition() > 0;
        super.start();
        if (!isPlayingContent) {
            for (VideoAdPlayer.VideoAdPlayerCallback callback : callbacks) {
                if (resumed) {
                    callback.onResume(adMediaInfo);
                } else {
                    callback.onPlay(adMediaInfo);
                }
            }
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (!isPlayingContent) {
            for (VideoAdPlayer.VideoAdPlayerCallback callback : callbacks) {
                callback.onPause(adMediaInfo);
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!isPlayingContent) {
            for (VideoAdPlayer.VideoAdPlayerCallback callback : callbacks) {
                callback.onEnded(adMediaInfo);
            }
            // the ad is over: what plays next is the content
            isPlayingContent = true;
        }
        if (completeCallback != null) {
            completeCallback.onComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (!isPlayingContent) {
            for (VideoAdPlayer.VideoAdPlayerCallback callback : callbacks) {
                callback.onError(adMediaInfo);
            }
        } else if (completeCallback != null) {
            completeCallback.onComplete();
        }
        return true;
    }
}
