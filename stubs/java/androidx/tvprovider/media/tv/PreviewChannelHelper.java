// Stand-in for androidx.tvprovider:tvprovider (PreviewChannelHelper), which no served repository
// has. It reads and writes the system TV provider through the ContentResolver.
package androidx.tvprovider.media.tv;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class PreviewChannelHelper {

    private final Context context;

    public PreviewChannelHelper(Context context) {
        this.context = context;
    }

    private ContentResolver resolver() {
        return context.getContentResolver();
    }

    public List<PreviewChannel> getAllChannels() {
        List<PreviewChannel> channels = new ArrayList<>();
        try (Cursor cursor = resolver().query(TvContract.buildChannelsUriForInput(null), null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                PreviewChannel channel = PreviewChannel.fromCursor(cursor);
                if (TvContract.Channels.TYPE_PREVIEW.equals(channel.values.getAsString(TvContract.Channels.COLUMN_TYPE))) {
                    channels.add(channel);
                }
            }
        }
        return channels;
    }

    /** Inserts the channel and asks the system to show it; returns its id, or -1. */
    public long publishDefaultChannel(PreviewChannel channel) {
        Uri uri = resolver().insert(TvContract.Channels.CONTENT_URI, channel.toContentValues());
        if (uri == null) {
            return -1;
        }
        long channelId = ContentUris.parseId(uri);
        TvContract.requestChannelBrowsable(context, channelId);
        return channelId;
    }

    /**
     * This and the other update methods write the row on every call. The androidx helper first
     * reads the stored row and writes only when hasAnyUpdatedValues reports a change.
     */
    public void updatePreviewChannel(long channelId, PreviewChannel update) {
        resolver().update(TvContract.buildChannelUri(channelId), update.toContentValues(), null, null);
    }

    public long publishPreviewProgram(PreviewProgram program) {
        return insert(TvContract.PreviewPrograms.CONTENT_URI, program);
    }

    public void updatePreviewProgram(long programId, PreviewProgram update) {
        resolver().update(TvContract.buildPreviewProgramUri(programId), update.toContentValues(), null, null);
    }

    public void deletePreviewProgram(long programId) {
        resolver().delete(TvContract.buildPreviewProgramUri(programId), null, null);
    }

    public long publishWatchNextProgram(WatchNextProgram program) {
        return insert(TvContract.WatchNextPrograms.CONTENT_URI, program);
    }

    public void updateWatchNextProgram(WatchNextProgram upgrade, long programId) {
        resolver().update(TvContract.buildWatchNextProgramUri(programId), upgrade.toContentValues(), null, null);
    }

    private long insert(Uri contentUri, BaseProgram program) {
        Uri uri = resolver().insert(contentUri, program.toContentValues());
        return uri == null ? -1 : ContentUris.parseId(uri);
    }
}
