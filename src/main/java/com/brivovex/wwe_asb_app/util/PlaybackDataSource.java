package com.brivovex.wwe_asb_app.util;

/**
 * What a PlaybackSession reads from the player for each heartbeat sample. The player side
 * (fragment.PlaybackDataProvider) names some values differently; the defaults join the two names.
 */
public interface PlaybackDataSource {
    long getPlaybackPosition();

    long getBitrate2();

    String getSessionId();

    String getAdId();

    String getContentId();

    String getShowName();

    String getSeriesName();

    String getPlatform();

    String getUserId();

    String getDeviceId();

    String getSubscriptionType();

    long getDuration();

    boolean isLive();

    boolean isPlaying();

    // reads the player's state again before a sample is built
    void refresh();

    String getPlaybackStatus();

    String getCdn();

    String getMs();

    String getMg();

    default long getPlayhead() {
        return getPlaybackPosition();
    }

    default long getBitrate() {
        return getBitrate2();
    }

    default String getUserUuid() {
        return getUserId();
    }

    default String getPlatformType() {
        return getPlatform();
    }

    default String getFg() {
        return getSessionId();
    }
}
