/*
 * Lazily creates one SQLite helper whose database file is files/database/recon.db in the app's
 * internal storage, with a bookmark table keyed by user and content and a name/value preference
 * table. getInstance must be called to obtain the helper. getPreference reads one stored value,
 * and saveBookmarks writes a list of bookmarks in a single transaction. Both tables declare unique
 * keys with "on conflict replace", so inserting an existing key overwrites the old row instead of
 * adding a second one.
 */
package com.brivovex.mobile.android.lib.media.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.Bookmark;

import java.io.File;
import java.util.List;

public class ReconDatabaseHelper extends SQLiteOpenHelper {
  public static final String TAG = ReconDatabaseHelper.class.getSimpleName();

  private static ReconDatabaseHelper instance = null;

  /**
   * Only the first call builds the helper; later calls return that same object and ignore the
   * context they pass.
   */
  public static ReconDatabaseHelper getInstance(Context context) {
    if (instance == null) {
      // The external files directory is looked up here, but its result is not used;
      // the database is always placed in internal storage below.
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 19) {
        context.getExternalFilesDirs("database");
      } else {
        File externalDir;
        if (sdkInt >= 8) {
          externalDir = context.getExternalFilesDir("database");
        } else {
          externalDir = Environment.getExternalStorageDirectory();
          String[] subdir = new String[]{"Android", "data", context.getPackageName(), "files", "database"};
          for (String name : subdir) {
            if (externalDir == null) {
              externalDir = new File(name);
            } else if (name != null) {
              externalDir = new File(externalDir, name);
            }
          }
        }
        (new File[1])[0] = externalDir;
      }

      // mkdirs returns false both when the directory already exists and when it cannot be made,
      // and either way the code goes on to build the database path.
      File dir = new File(context.getFilesDir(), "database");
      if (dir.mkdirs()) {
        Logger.logStart();
      } else {
        Logger.logStart();
        if (dir.exists()) {
          Logger.logStart();
        }
      }

      File dbFile = new File(dir, "recon.db");
      // The helper is given a full path rather than a bare name, so it opens the file in this
      // directory.
      instance = new ReconDatabaseHelper(context, dbFile.getAbsolutePath());
    }
    return instance;
  }

  private ReconDatabaseHelper(final Context context, final String dbFileName) {
    // No cursor factory is passed and the schema version is 1; onCreate runs only when the file is
    // first created.
    super(context, dbFileName, null, 1);
  }

  @Override public void onCreate(SQLiteDatabase db) {
    // The unique pair keeps at most one row per user and content: saving a second bookmark for the
    // same pair replaces the first.
    String bookmarkCreateStmt = "create table bookmark" +
                                "(" +
                                "userUUID text, " +
                                "contentId text, " +
                                "playHead integer, " +
                                "duration integer, " +
                                "timestamp integer, " +
                                "status text, " +
                                "unique(userUUID,contentId) on conflict replace)";

    db.execSQL(bookmarkCreateStmt);

    // One row per name; saving a name again replaces its value.
    String preferenceCreateStmt = "create table preference" +
                                  "(" +
                                  "name text, " +
                                  "value text, " +
                                  "unique(name) on conflict replace)";
    db.execSQL(preferenceCreateStmt);
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public final String getPreference(String name) {
    Cursor c = null;
    try {
      // The unique name means at most one row can match. The cursor is closed in the finally
      // block, even after a return.
      c = getReadableDatabase().rawQuery("select value from preference where name=?", new String[] { name });
      if (c.moveToNext()) {
        return c.getString(0);
      } else {
        return null;
      }
    } finally {
      if (c != null) {
        c.close();
      }
    }
  }

  /**
   * The raw list is cast element by element. A non-Bookmark element throws inside the try, so the
   * batch is rolled back.
   */
  public final void saveBookmarks(String overrideUUID, List bookmarks) {
    SQLiteDatabase db = getWritableDatabase();
    db.beginTransaction();
    try {
      for (Bookmark bookmark : (List<Bookmark>) bookmarks) {
        Logger.logStart();
        ContentValues values = new ContentValues();
        values.put("userUUID", bookmark.userUUID);
        // A non-null overrideUUID replaces each bookmark's own user id. For example, a bookmark
        // for "u1" saved with override "u2" is stored under "u2".
        if (overrideUUID != null) {
          values.put("userUUID", overrideUUID);
        }
        values.put("contentId", bookmark.contentId);
        values.put("playHead", bookmark.playHead);
        values.put("duration", bookmark.duration);
        values.put("timestamp", bookmark.timestamp);
        // Status is stored as its code string, or as SQL NULL when the bookmark has no status.
        values.put("status", bookmark.status != null ? bookmark.status.code : null);
        getWritableDatabase().insert("bookmark", null, values);
      }
      // Only this mark lets endTransaction commit. If any insert throws first, the catch skips it
      // and every row from this call is rolled back.
      db.setTransactionSuccessful();
    } catch (Exception e) {
      Logger.logResume();
    } finally {
      db.endTransaction();
    }
  }
}
