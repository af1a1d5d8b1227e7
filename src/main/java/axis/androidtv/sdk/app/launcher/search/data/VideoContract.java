package axis.androidtv.sdk.app.launcher.search.data;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Column names reuse the SearchManager suggestion columns, so rows can be returned to system
 * search as they are.
 */
public class VideoContract {

    /*
        This contract class defines the keys
        for the data that can be passed into the ContentProvider for search, as well as how the
        data is stored on the system.
     */

    public static final String PATH_VIDEO = "google_search_result";

    /**
     * Built once at class load from getAuthority. The authority must match the one the provider
     * answers to.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + getAuthority());

    public static final class VideoEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath(PATH_VIDEO).build();

        /**
         * For example, a directory MIME type of the form
         * vnd.android.cursor.dir/<authority>.google_search_result.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
                "/" + getAuthority() + "." + VideoContract.PATH_VIDEO;

        /**
         * The table name and the URI path are the same string, so changing one changes both.
         */
        public static final String TABLE_NAME = PATH_VIDEO;    // google_search_result

        public static final String COLUMN_NAME = SearchManager.SUGGEST_COLUMN_TEXT_1;  //(video name) suggest_text_1

        public static final String COLUMN_CATEGORY = "category";

        public static final String COLUMN_DESC = SearchManager.SUGGEST_COLUMN_TEXT_2;  //Description (suggest_text_2)

        public static final String COLUMN_VIDEO_URL = "video_url";

        public static final String COLUMN_CARD_IMG = SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE;  //card image(suggest_result_card_image)

        public static final String COLUMN_ACTION = SearchManager.SUGGEST_COLUMN_INTENT_ACTION; // Action (suggest_intent_action)

        public static final String COLUMN_PRODUCTION_YEAR = SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR; // year (suggest_production_year)

        /**
         * Private constructor to avoid instantiation.
         */
        private VideoEntry() {
        }

        /**
         * Function to build a new persistable library video Uri.
         *
         * @param id Database row id to be appended to the end of the videoUri.
         * @return Persistable library video Uri.
         */
        public static Uri buildVideoUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    private VideoContract() {
    }

    /**
     * Return the authority for the search content provider
     *
     * @return The authority of the search content provider
     */
    public static String getAuthority() {
        // The UriMatcher uses this too, so changing it changes every URI above.
        return "com.meltavex.wwe_asb_app";
    }
}
