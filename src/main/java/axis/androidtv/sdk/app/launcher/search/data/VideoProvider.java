/*
 * Serves search suggestions from a local SQLite table of videos, which it refills from a remote
 * search. A query on the suggest URI injects the view model, starts the remote search, and blocks
 * until the success or failure callback sets hasResult. On success, the table is wiped and the TV
 * and movie items are bulk-inserted through the content resolver, which routes them back into
 * bulkInsert. Every query then runs a LIKE match on the name and description columns. insert,
 * update and delete change rows only for the video path and notify observers.
 */
package axis.androidtv.sdk.app.launcher.search.data;

import android.app.Application;
import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.SearchResults;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VideoProvider extends ContentProvider {
    private static final String TAG = VideoProvider.class.getSimpleName();
    private static final String CARD_IMAGE_POSTER = "poster";
    private static final String CARD_IMAGE_TILE = "tile";
    /**
     * VIDEO and SEARCH_SUGGEST are the codes buildUriMatcher returns for the table path and the
     * suggest path.
     */
    private static final int VIDEO = 1;

    private static final int SEARCH_SUGGEST = 3;

    private static final UriMatcher uriMatcher = buildUriMatcher();

    @Inject
    SearchViewModel searchViewModel;

    protected CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Used by SQLiteQueryBuilder to translate each requested column into the SQL written for it.
     */
    private static final HashMap<String, String> columnMap = buildColumnMap();

    /**
     * Shared by all getSuggestions calls; the static block fixes its table and projection map
     * once.
     */
    private static final SQLiteQueryBuilder videosContainingQueryBuilder = new SQLiteQueryBuilder();

    static {
        videosContainingQueryBuilder.setTables(VideoContract.VideoEntry.TABLE_NAME);
        videosContainingQueryBuilder.setProjectionMap(columnMap);
    }

    /**
     * Columns returned in every suggestion cursor. Each must be a key in columnMap, because the
     * builder rejects unmapped columns.
     */
    private static final String[] videosContainingQueryColumns = {
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1, //suggest_text_1
            "category",  // category
            SearchManager.SUGGEST_COLUMN_TEXT_2,   //suggest_text_2 //Description
            "video_url",  //video_url
            SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE, //suggest_result_card_image //Card image
            SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR, //suggest_production_year  //year
            SearchManager.SUGGEST_COLUMN_INTENT_ACTION,     //suggest_intent_action  //Action
            "suggest_intent_data_id",  // suggest_intent_data_id

    };

    private ContentResolver contentResolver;
    private VideoDbHelper videoDbHelper;
    /**
     * Captured once in onCreate and written into every inserted row, so all rows carry the year in
     * which the provider was created.
     */
    private int columnProductionYear;

    /**
     * Assigned by getSearchResultSuccess when it clears the table.
     */
    SQLiteDatabase db = null;
    /**
     * Volatile so that a write made in a search callback is seen by the polling loop in query,
     * whichever thread the callback runs on.
     */
    private volatile boolean hasResult = false;


    /**
     * Build and return a {@link UriMatcher} that catches all {@link Uri} variations supported by
     * this {@link ContentProvider}.
     */
    static UriMatcher buildUriMatcher() {
        UriMatcher urimatcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = VideoContract.getAuthority();

        /*
          All paths to the UriMatcher have a corresponding code to return when a match is found.
          The code passed into the constructor of UriMatcher here represents the code to
          return for the root URI. It's common to use NO_MATCH as the code for this case.
         */

        urimatcher.addURI(authority, VideoContract.PATH_VIDEO, VIDEO);
        // The pattern has no wildcard, so only a URI ending exactly in this path matches. query
        // then takes the search text from selectionArgs instead of the path.
        urimatcher.addURI(authority, "search/" + SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);

        return urimatcher;

    }

    private static HashMap<String, String> buildColumnMap() {
        HashMap<String, String> map = new HashMap<>();

        map.put(BaseColumns._ID, BaseColumns._ID);

        map.put(SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_1);

        map.put(SearchManager.SUGGEST_COLUMN_TEXT_2, SearchManager.SUGGEST_COLUMN_TEXT_2);

        map.put("category", "category");

        map.put("video_url", "video_url");

        map.put(SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE, SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE);

        map.put(SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR, SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR);

        map.put(SearchManager.SUGGEST_COLUMN_INTENT_ACTION, SearchManager.SUGGEST_COLUMN_INTENT_ACTION);

        // The alias makes the row's _id double as the intent data id and the shortcut id of each
        // suggestion.
        map.put(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID, BaseColumns._ID +
                " AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID);
        map.put(SearchManager.SUGGEST_COLUMN_SHORTCUT_ID, BaseColumns._ID +
                " AS " + SearchManager.SUGGEST_COLUMN_SHORTCUT_ID);

        return map;
    }

    /**
     * Initialize the content provider, database helper and contentResolver.
     *
     * @return Was creation of the provider successful?
     */
    @Override
    public boolean onCreate() {
        Context context = getContext();
        contentResolver = context.getContentResolver();
        videoDbHelper = new VideoDbHelper(context);
        columnProductionYear = Calendar.getInstance().get(Calendar.YEAR);
        return true;
    }

    /**
     * Query the particular database and return a Cursor containing the results.
     *
     * @param uri           URI to query.
     * @param projection    Defined columns to be returned.
     * @param selection     Constraints to be used when querying (WHERE).
     * @param selectionArgs Actual Arguments to be substituted for ?s in selection.
     * @param sortOrder     Defines the sorting order given by given columns.
     * @return a Cursor containing the results of the query.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Injection runs on every query to fill searchViewModel; getSearchResult builds one by
        // hand if it is still null.
        AndroidInjection.inject(this);
        // Cleared before each search so that the completion of an earlier search cannot end this
        // query's wait.
        hasResult = false;
        String searchText = "";

        // The first selection argument is the search text. With none, the empty string becomes
        // "%%" in getSuggestions, which matches every row whose name or description is non-null.
        if (selectionArgs != null && selectionArgs.length > 0) {
            searchText = selectionArgs[0];
        }

        // Only the suggest URI triggers a remote search; other URIs read whatever the table
        // already holds.
        if (uriMatcher.match(uri) == SEARCH_SUGGEST) {
            getSearchResult(searchText);

            // Polls once a second. Success sets hasResult only after its bulk insert, so the new
            // rows are in the table before getSuggestions reads it. An interrupt is logged and
            // polling continues.
            while (!hasResult) {
                try {
                    //wait until getSearchResult return result in success or error to show the suggestion
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    AxisLogger.instance().e(e.getMessage());
                }
            }
            // Disposes the completed subscription and empties the container for the next query.
            disposable.clear();
        }

        Cursor returnCursor = getSuggestions(searchText);

        // notifyChange calls on this same URI reach observers of the returned cursor.
        returnCursor.setNotificationUri(contentResolver, uri);
        return returnCursor;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        int match = uriMatcher.match(uri);
        switch (match) {
            case SEARCH_SUGGEST:
                return SearchManager.SUGGEST_MIME_TYPE;
            case VIDEO:
                return VideoContract.VideoEntry.CONTENT_TYPE;
            default:
                String unknown = "Unknown uri: " + uri;
                AxisLogger.instance().e(TAG, unknown);
                return null;
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        Uri returnUri = null;
        int match = uriMatcher.match(uri);

        // Other URIs insert nothing and return null, yet observers are still notified below.
        if (match == VIDEO) {
            SQLiteDatabase db = videoDbHelper.getWritableDatabase();
            //Inserts one row of data into the database. If successful it return's row id of inserted row.
            long _id = db.insert(VideoContract.VideoEntry.TABLE_NAME, null, values);
            // SQLiteDatabase.insert returns -1 on error, and row ids start at 1, so any positive
            // id means success.
            if (_id > 0) {
                returnUri = VideoContract.VideoEntry.buildVideoUri(_id);
            } else {
                AxisLogger.instance().e(TAG, "Failed to insert row into: " + uri);
            }
        }

        contentResolver.notifyChange(uri, null);
        return returnUri;
    }

    /**
     * Inserts a list of videos into the database.
     *
     * @param uri    Uri of the table to insert into.
     * @param values ContentValues from which the data can be pulled.
     * @return The number of successfully inserted items.
     */
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {

        int rowsInserted = 0;
        int match = uriMatcher.match(uri);
        switch (match) {
            case VIDEO:
                long _id;

                final SQLiteDatabase db = videoDbHelper.getWritableDatabase();

                // All rows commit together. If an exception escapes before
                // setTransactionSuccessful, endTransaction in the finally block rolls the batch
                // back.
                db.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        // CONFLICT_REPLACE overwrites a row that clashes on a unique constraint
                        // instead of failing. Rows that still return -1 are not counted, so five
                        // values with one failure return 4.
                        _id = db.insertWithOnConflict(VideoContract.VideoEntry.TABLE_NAME, null, value, SQLiteDatabase.CONFLICT_REPLACE);

                        if (_id != -1) {
                            rowsInserted++;
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            default:
                // For other URIs, the ContentProvider default inserts the values one at a time
                // through insert.
                return super.bulkInsert(uri, values);
        }

        contentResolver.notifyChange(uri, null);
        return rowsInserted;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        int numDeleted = 0;

        // SQLiteDatabase.delete treats a null where clause as all rows, so a null selection is
        // refused here and 0 is returned.
        if (selection == null) {
            AxisLogger.instance().e(TAG, "Cannot delete without selection specified.");
            return numDeleted;
        }

        int match = uriMatcher.match(uri);
        switch (match) {
            case VIDEO:
                SQLiteDatabase db = videoDbHelper.getWritableDatabase();
                numDeleted = db.delete(VideoContract.VideoEntry.TABLE_NAME, selection, selectionArgs);
                break;
        }

        // Observers are told only when rows actually changed; unmatched URIs leave the count at 0.
        if (numDeleted != 0) {
            contentResolver.notifyChange(uri, null);
        }
        return numDeleted;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int numUpdated = 0;

        int match = uriMatcher.match(uri);
        switch (match) {
            case VIDEO:
                SQLiteDatabase db = videoDbHelper.getWritableDatabase();
                numUpdated = db.update(VideoContract.VideoEntry.TABLE_NAME, values, selection, selectionArgs);
                break;
        }

        if (numUpdated != 0) {
            contentResolver.notifyChange(uri, null);
        }

        return numUpdated;
    }

    /**
     * Execute a query which uses a SQL LIKE clause to find a video or videos
     * by their name or description. Returns a Cursor over all videos that match.
     *
     * @param query The search query to be used within the LIKE clause.
     * @return A Cursor over all videos that contain the query within a LIKE clause.
     */
    private Cursor getSuggestions(String query) {

        // The text is lowercased and wrapped in wildcards. For example, "Raw" becomes "%raw%" and
        // matches any name or description containing it.
        query = query.toLowerCase();
        String selection = VideoContract.VideoEntry.COLUMN_NAME + " LIKE ? OR " + VideoContract.VideoEntry.COLUMN_DESC + " LIKE ?";
        String[] selectionArgs = new String[]{"%" + query + "%", "%" + query + "%"};
        SQLiteDatabase db = videoDbHelper.getReadableDatabase();
        return videosContainingQueryBuilder.query(db, videosContainingQueryColumns, selection, selectionArgs,
                null, null, null);
    }

    private void getSearchResult(String searchText) {
        // If injection left the field null, the view model is built by hand. If it is still null
        // afterwards, no search starts.
        if (searchViewModel == null) initSearchViewModel();
        if (searchViewModel != null) {
            AxisLogger.instance().e("Search triggered");
            // Both the success callback and the error callback end by setting hasResult, which
            // releases the wait in query.
            disposable.add(searchViewModel.getSearchResults(searchText)
                    .subscribe(
                            searchResults -> VideoProvider.this.getSearchResultSuccess(searchResults),
                            throwable -> VideoProvider.this.getSearchResultFailed(throwable)
                    )
            );
        }
    }

    /**
     * Builds the dependency chain by hand. A SessionManager, a Retrofit instance and an HTTP
     * client feed ApiHandler. Profile and config models feed AccountModel. Both then go into
     * SearchActions, which backs the SearchViewModel.
     */
    private void initSearchViewModel() {
        SessionManager sessionManager = new SessionManager(getContext());
        AxisRetrofit axisRetrofit = new AxisRetrofit("https://cdn.api.example/api", "https://cdn.api.example/api");
        AxisHttpClient axisHttpClient = new AxisHttpClient((Application) getContext().getApplicationContext());
        ApiHandler apiHandler = new ApiHandler(axisHttpClient, axisRetrofit, sessionManager);
        ProfileModel profileModel = new ProfileModel();
        ConfigModel configModel = new ConfigModel(sessionManager);
        AccountModel accountModel = new AccountModel(profileModel, configModel, sessionManager);
        SearchActions searchActions = new SearchActions(apiHandler, sessionManager, accountModel);
        searchViewModel = new SearchViewModel(searchActions);
    }

    private void getSearchResultSuccess(SearchResults searchResults) {
        db = videoDbHelper.getWritableDatabase();
        // The whole table is cleared first, so suggestions come only from the latest successful
        // search.
        db.execSQL("delete from " + VideoContract.VideoEntry.TABLE_NAME);

        List<ContentValues> values = new ArrayList<>();

        // TV results are added before movies. A missing list, or a list with null items, is
        // skipped.
        if (searchResults.getTv() != null && searchResults.getTv().getItems() != null) {
            values.addAll(setVideoValues(searchResults.getTv()));
        }

        if (searchResults.getMovies() != null && searchResults.getMovies().getItems() != null) {
            values.addAll(setVideoValues(searchResults.getMovies()));
        }

        ContentValues[] contentValues = values.toArray(new ContentValues[values.size()]);
        // CONTENT_URI matches the VIDEO path, so the resolver routes these rows back into this
        // provider's bulkInsert, which also notifies observers.
        contentResolver.bulkInsert(VideoContract.VideoEntry.CONTENT_URI, contentValues);
        // Set only after the insert finishes, so the waiting query reads the new rows.
        hasResult = true;
    }

    private void getSearchResultFailed(Throwable throwable) {
        AxisLogger.instance().e(TAG, "get search result failed: " + throwable.getMessage());
        // The table is left untouched on failure, so query returns matches from the previous
        // search's rows.
        hasResult = true;
    }

    private List<ContentValues> setVideoValues(ItemList itemLists) {
        List<ContentValues> values = new ArrayList<>();
        List<ItemSummary> items = itemLists.getItems();

        for (int i = 0; i < items.size(); i++) {
            String cardImage = getCardImage(items.get(i).getImages());
            String itemTitle = items.get(i).getTitle() != null ? items.get(i).getTitle() : null;
            String desc = items.get(i).getShortDescription() != null ? items.get(i).getShortDescription() : null;
            String videoUrl = items.get(i).getPath();
            // Every row takes its list's title as its category, so all items from the TV list
            // share one category value.
            String category = itemLists.getTitle();

            ContentValues videoValue = new ContentValues();
            videoValue.put(VideoContract.VideoEntry.COLUMN_NAME, itemTitle);
            videoValue.put(VideoContract.VideoEntry.COLUMN_CATEGORY, category);
            videoValue.put(VideoContract.VideoEntry.COLUMN_DESC, desc);
            videoValue.put(VideoContract.VideoEntry.COLUMN_CARD_IMG, cardImage);
            videoValue.put(VideoContract.VideoEntry.COLUMN_VIDEO_URL, videoUrl);
            videoValue.put(VideoContract.VideoEntry.COLUMN_PRODUCTION_YEAR, columnProductionYear);
            // The same action string from resources is stored in every row.
            videoValue.put(VideoContract.VideoEntry.COLUMN_ACTION, getContext().getString(R.string.searchType));
            values.add(videoValue);
            AxisLogger.instance().e("Video URL : " + videoUrl);
        }

        return values;
    }

    /**
     * Prefers the tile image, then the poster, and returns null when neither is present. A map
     * holding only a poster yields the poster URL. The map itself must not be null.
     */
    private String getCardImage(Map<String, String> imageList) {
        String cardImageUrl;

        if (imageList.get(CARD_IMAGE_TILE) != null) {
            cardImageUrl = imageList.get(CARD_IMAGE_TILE);
        } else if (imageList.get(CARD_IMAGE_POSTER) != null) {
            cardImageUrl = imageList.get(CARD_IMAGE_POSTER);
        } else {
            cardImageUrl = null;
        }

        return cardImageUrl;
    }
}
