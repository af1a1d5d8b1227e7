/*
 * SQLite helper for the database video.db, which holds one table of video rows: an autoincrement
 * id, text columns and an integer production year.
 */
package axis.androidtv.sdk.app.launcher.search.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import axis.androidtv.sdk.app.launcher.search.data.VideoContract.VideoEntry;

/**
 * Holds the table of global-search results that VideoProvider serves to the launcher.
 */
public class VideoDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database when it is
     * next opened.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "video.db";

    public VideoDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; column names come from
        // VideoContract.VideoEntry.
        db.execSQL("CREATE TABLE " + VideoEntry.TABLE_NAME + " ("
                + VideoEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + VideoEntry.COLUMN_NAME + " TEXT, "
                + VideoEntry.COLUMN_CATEGORY + " TEXT, "
                + VideoEntry.COLUMN_DESC + " TEXT, "
                + VideoEntry.COLUMN_VIDEO_URL + " TEXT, "
                + VideoEntry.COLUMN_CARD_IMG + " TEXT, "
                + VideoEntry.COLUMN_ACTION + " TEXT, "
                + VideoEntry.COLUMN_PRODUCTION_YEAR + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored row instead of migrating them; onCreate then rebuilds the
        // table empty.
        db.execSQL("DROP TABLE IF EXISTS " + VideoEntry.TABLE_NAME);
        onCreate(db);
    }
}
