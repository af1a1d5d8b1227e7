// Stand-in for androidx.tvprovider:tvprovider (PreviewChannel), which no served repository has.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContract;
import android.net.Uri;

public final class PreviewChannel {

    final ContentValues values;

    PreviewChannel(ContentValues values) {
        this.values = values;
    }

    /**
     * This stub copies every column of the cursor's current row by name, while the library's
     * fromCursor reads its columns by position, in the order of its own channel projection.
     */
    public static PreviewChannel fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        return new PreviewChannel(values);
    }

    public long getId() {
        Long id = values.getAsLong(TvContract.Channels._ID);
        return id == null ? -1 : id;
    }

    public String getInternalProviderId() {
        return values.getAsString(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID);
    }

    public ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove(TvContract.Channels._ID);
        copy.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
        return copy;
    }

    public static final class Builder {
        private final ContentValues values = new ContentValues();

        public Builder setDisplayName(CharSequence name) {
            values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, name == null ? null : name.toString());
            return this;
        }

        public Builder setAppLinkIntentUri(Uri uri) {
            values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, uri == null ? null : uri.toString());
            return this;
        }

        public Builder setInternalProviderId(String id) {
            values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, id);
            return this;
        }

        public PreviewChannel build() {
            return new PreviewChannel(new ContentValues(values));
        }
    }
}
