/*
 * Stand-in for the TV's system TV provider (authority android.media.tv), which only the TV has:
 * its channels, preview programs and Watch Next programs, rows per table kept in memory. The
 * start command and the job tests register it under that authority; the manifest does not declare it.
 */
package tvprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Rows per table, addressed as the platform's content://android.media.tv/{table}[/{id}] uris. */
public class InMemoryTvProvider extends ContentProvider {

    private final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    private Map<Long, ContentValues> table(Uri uri) {
        return tables.computeIfAbsent(uri.getPathSegments().get(0), name -> new LinkedHashMap<>());
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Map<Long, ContentValues> rows = table(uri);
        Set<String> columns = new LinkedHashSet<>();
        columns.add("_id");
        rows.values().forEach(row -> columns.addAll(row.keySet()));
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        rows.forEach((id, row) -> {
            Object[] values = new Object[columns.size()];
            int i = 0;
            for (String column : columns) {
                values[i++] = "_id".equals(column) ? id : row.get(column);
            }
            cursor.addRow(values);
        });
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        table(uri).put(id, new ContentValues(values));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = table(uri).get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        return table(uri).remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
