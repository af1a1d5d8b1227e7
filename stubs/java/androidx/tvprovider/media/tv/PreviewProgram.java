// Stand-in for androidx.tvprovider:tvprovider (PreviewProgram), which no served repository has.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

public final class PreviewProgram extends BaseProgram {

    PreviewProgram(ContentValues values) {
        super(values);
    }

    public static PreviewProgram fromCursor(Cursor cursor) {
        return new PreviewProgram(readRow(cursor));
    }

    public long getChannelId() {
        Long id = values.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID);
        return id == null ? -1 : id;
    }

    public static final class Builder extends BaseProgram.Builder<Builder> {

        public Builder setChannelId(long channelId) {
            values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
            return this;
        }

        public Builder setWeight(int weight) {
            values.put(TvContract.PreviewPrograms.COLUMN_WEIGHT, weight);
            return this;
        }

        public PreviewProgram build() {
            return new PreviewProgram(new ContentValues(values));
        }
    }
}
