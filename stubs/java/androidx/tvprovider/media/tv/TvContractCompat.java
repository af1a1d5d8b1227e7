// Stand-in for androidx.tvprovider:tvprovider (TvContractCompat), which no served repository
// has. Only the members the app calls; the values are the platform's android.media.tv.TvContract.
package androidx.tvprovider.media.tv;

import android.content.ContentUris;
import android.media.tv.TvContract;
import android.net.Uri;

public final class TvContractCompat {

    private TvContractCompat() {
    }

    public static Uri buildWatchNextProgramUri(long watchNextProgramId) {
        return ContentUris.withAppendedId(WatchNextPrograms.CONTENT_URI, watchNextProgramId);
    }

    public static final class Channels {
        public static final Uri CONTENT_URI = TvContract.Channels.CONTENT_URI;
        public static final String TYPE_PREVIEW = TvContract.Channels.TYPE_PREVIEW;

        private Channels() {
        }
    }

    public static final class PreviewPrograms {
        public static final Uri CONTENT_URI = TvContract.PreviewPrograms.CONTENT_URI;
        public static final int TYPE_TV_EPISODE = TvContract.PreviewPrograms.TYPE_TV_EPISODE;

        private PreviewPrograms() {
        }
    }

    public static final class WatchNextPrograms {
        public static final Uri CONTENT_URI = TvContract.WatchNextPrograms.CONTENT_URI;
        public static final int TYPE_TV_EPISODE = TvContract.WatchNextPrograms.TYPE_TV_EPISODE;
        public static final int WATCH_NEXT_TYPE_CONTINUE = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE;

        private WatchNextPrograms() {
        }
    }
}
