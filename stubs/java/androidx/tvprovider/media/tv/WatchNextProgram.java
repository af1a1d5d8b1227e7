// Stand-in for androidx.tvprovider:tvprovider (WatchNextProgram), which no served repository has.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

public final class WatchNextProgram extends BaseProgram {

    WatchNextProgram(ContentValues values) {
        super(values);
    }

    public static WatchNextProgram fromCursor(Cursor cursor) {
        return new WatchNextProgram(readRow(cursor));
    }

    public int getWatchNextType() {
        Integer type = values.getAsInteger(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE);
        return type == null ? -1 : type;
    }

    public static final class Builder extends BaseProgram.Builder<Builder> {

        public Builder setWatchNextType(int watchNextType) {
            values.put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, watchNextType);
            return this;
        }

        public Builder setLastEngagementTimeUtcMillis(long time) {
            values.put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, time);
            return this;
        }

        public WatchNextProgram build() {
            return new WatchNextProgram(new ContentValues(values));
        }
    }
}
