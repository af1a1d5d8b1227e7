package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stand-in for ExoPlayer's ExtractorMediaSource (removed before 2.14.2, the version served
 * here): its Factory, handed on to ProgressiveMediaSource, which took its place.
 */
public final class ExtractorMediaSource {

    private ExtractorMediaSource() {
    }

    public static final class Factory {

        private final ProgressiveMediaSource.Factory factory;

        public Factory(DataSource.Factory dataSourceFactory) {
            factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public MediaSource createMediaSource(Uri uri) {
            return factory.createMediaSource(MediaItem.fromUri(uri));
        }
    }
}
