/*
 * Keeps one HTTP data source factory, built once with the app's user agent, and shares it with
 * every media source built here and with callers of getDataSourceFactory. buildMediaSourceByType
 * infers the stream type from the URI and hands it to buildMediaSource, which picks the DASH,
 * SmoothStreaming, HLS or progressive factory.
 */
package axis.android.sdk.wwe.shared.ui.player.mediasource;

import android.app.Application;
import android.net.Uri;

import axis.android.sdk.wwe.shared.util.UserAgentUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

/**
 * Builds ExoPlayer media sources for stream URLs, all loaded over HTTP with the app's user agent.
 */
public class MediaSourceFactory {

    private final DefaultHttpDataSourceFactory dataSourceFactory;

    public MediaSourceFactory(Application application) {
        dataSourceFactory = new DefaultHttpDataSourceFactory(UserAgentUtils.buildWWEUserAgent(application));
    }

    public DefaultHttpDataSourceFactory getDataSourceFactory() {
        return dataSourceFactory;
    }

    /**
     * @param contentType one of C.TYPE_DASH, C.TYPE_SS, C.TYPE_HLS; anything else is progressive.
     */
    public MediaSource buildMediaSource(Uri uri, int contentType) {
        // Built from the URI alone, so no MIME type or other item settings reach the source; the
        // factory chosen below decides how the stream is parsed.
        MediaItem mediaItem = MediaItem.fromUri(uri);
        switch (contentType) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            // Also covers C.TYPE_OTHER and any unknown value, so a URI of an unexpected type is
            // still loaded as a single progressive file, such as an .mp4.
            default:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
    }

    /**
     * Picks the source type from the URL's extension.
     */
    public MediaSource buildMediaSourceByType(Uri uri) {
        // Util.inferContentType looks at the path: ".m3u8" gives C.TYPE_HLS and ".mpd" gives
        // C.TYPE_DASH. An unrecognised path gives C.TYPE_OTHER and so a progressive source.
        return buildMediaSource(uri, Util.inferContentType(uri));
    }
}
