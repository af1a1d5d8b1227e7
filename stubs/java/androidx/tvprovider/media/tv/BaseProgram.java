// Stand-in for androidx.tvprovider:tvprovider (the program base class), which no served
// repository has. A program is the row of content values that the TV provider stores.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.Objects;

public abstract class BaseProgram {

    final ContentValues values;

    BaseProgram(ContentValues values) {
        this.values = values;
    }

    static ContentValues readRow(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        return values;
    }

    public long getId() {
        Long id = values.getAsLong(TvContract.BaseTvColumns._ID);
        return id == null ? -1 : id;
    }

    public String getInternalProviderId() {
        return values.getAsString(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID);
    }

    public Uri getIntentUri() {
        String uri = values.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI);
        return uri == null ? null : Uri.parse(uri);
    }

    public boolean isBrowsable() {
        Integer browsable = values.getAsInteger(TvContract.PreviewPrograms.COLUMN_BROWSABLE);
        return browsable == null || browsable == 1;
    }

    /** True when the given program holds a value that differs from this one's. */
    public boolean hasAnyUpdatedValues(BaseProgram update) {
        // Each key of the update is compared by its String.valueOf form, so an Integer 5 and a
        // Long 5 count as equal, and so do a missing value and the text "null". The androidx class
        // compares the value objects themselves.
        for (String key : update.values.keySet()) {
            if (!Objects.equals(String.valueOf(update.values.get(key)), String.valueOf(values.get(key)))) {
                return true;
            }
        }
        return false;
    }

    public ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove(TvContract.BaseTvColumns._ID);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final ContentValues values = new ContentValues();

        public T setType(int type) {
            values.put(TvContract.PreviewPrograms.COLUMN_TYPE, type);
            return (T) this;
        }

        public T setTitle(String title) {
            values.put(TvContract.PreviewPrograms.COLUMN_TITLE, title);
            return (T) this;
        }

        public T setDescription(String description) {
            values.put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, description);
            return (T) this;
        }

        public T setPosterArtUri(Uri uri) {
            values.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, uri == null ? null : uri.toString());
            return (T) this;
        }

        public T setIntentUri(Uri uri) {
            values.put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, uri == null ? null : uri.toString());
            return (T) this;
        }

        public T setInternalProviderId(String id) {
            values.put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, id);
            return (T) this;
        }

        public T setDurationMillis(int duration) {
            values.put(TvContract.PreviewPrograms.COLUMN_DURATION_MILLIS, duration);
            return (T) this;
        }

        public T setLastPlaybackPositionMillis(int position) {
            values.put(TvContract.PreviewPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, position);
            return (T) this;
        }
    }
}
