/*
 * Drives a search screen. Query-text events from a search view become throttled, debounced and
 * length-checked requests to SearchActions, and grouped results are mapped into PageEntry rails.
 * Recent-search suggestions are loaded from a content provider through a LoaderManager callback.
 * State changes reach the UI through PublishSubjects exposed by getters: query validity, result
 * availability, recent searches to save, errors, retries and cursor updates. validateSearchQuery
 * sets isSearchQueryValid, which onSearchSuccess reads later, so availability is only published
 * after a query has passed validation.
 */
package axis.androidtv.sdk.wwe.ui.template.page.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.search.SearchParams;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.WWESearchGroup;
import axis.android.sdk.service.model.WWESearchResults;

import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WWESearchViewModel {

    public static final int MAX_SEARCH_SUGGESTIONS = 5;
    public static final int LOADER_ID = 1;
    public static final String ARG_VOICE_RECOGNISER = "Voice Search";
    /**
     * throttleLast keeps only the last event in each 100 ms window, before the 2500 ms debounce
     * below waits for typing to pause.
     */
    private static final int TIME_THROTTLE_LAST = 100;//milliseconds
    private static final int TIME_DEBOUNCE = 2500; //milliseconds
    /**
     * For example, "ab" is rejected and "abc" is accepted; the length is taken before trimming.
     */
    private static final int MIN_QUERY_LENGTH = 3;
    private static final int SEARCH_RESULTS_MAX = 5;
    private static final String[] COLUMNS = {"_id",
        SearchManager.SUGGEST_COLUMN_TEXT_1};
    /**
     * Passed with a null selection, so the provider receives one empty argument.
     */
    private static final String[] selectionArgs = new String[]{""};
    /**
     * The loader appends a limit query parameter to this URI.
     */
    public static final Uri CONTENT_URI =
        Uri.parse("content://com.meltavex.wwe_asb_app.templates.page.search.SearchSuggestionsProvider/" + SearchManager.SUGGEST_URI_PATH_QUERY);

    private final PublishSubject<String> saveRecentSearch;
    private final PublishSubject<Boolean> searchResultsAvailability;
    private final PublishSubject<Boolean> searchQueryValidity;
    private final PublishSubject<Optional<MatrixCursor>> recentSearchCursorUpdated;
    private final PublishSubject<Boolean> searchRetry;
    private final PublishSubject<Boolean> searchRequested;
    private final PublishSubject<Throwable> searchError;
    private String query;
    private SearchActions searchActions;
    private boolean isSearchResultsAvailable;
    private List<PageEntry> resultEntries;
    private LoaderManager.LoaderCallbacks<Cursor> recentSearchCursorLoader;
    private boolean isSearchQueryValid;

    public WWESearchViewModel(SearchActions searchActions) {
        this.searchActions = searchActions;
        saveRecentSearch = PublishSubject.create();
        searchResultsAvailability = PublishSubject.create();
        searchQueryValidity = PublishSubject.create();
        recentSearchCursorUpdated = PublishSubject.create();
        searchRetry = PublishSubject.create();
        searchRequested = PublishSubject.create();
        searchError = PublishSubject.create();
    }

    /**
     * Empties the list returned by page.getEntries() in place; a null or empty list returns early
     * without change.
     */
    public void updatePageEntries(Page page) {
        List<PageEntry> pageEntries = page.getEntries();

        if (pageEntries == null || pageEntries.isEmpty()) {
            return;
        }

        pageEntries.clear();
    }

    /**
     * Publishes true on searchRequested before the request is built, so subscribers can show
     * loading state even before the request is subscribed.
     */
    public Observable<WWESearchResults> getSearchResults(String query) {
        searchRequested.onNext(true);
        return searchActions.getSearchResultsWWE(getSearchParams(query));
    }

    public PublishSubject<Boolean> getSearchRetry() {
        return searchRetry;
    }

    public PublishSubject<Boolean> getSearchRequested() {
        return searchRequested;
    }

    public PublishSubject<Throwable> getSearchError() {
        return searchError;
    }

    /**
     * A query typed as "wre" and then "wrest" within 2.5 s yields only "wrest". Because of
     * observeOn, validation and its subjects fire on the main thread. switchMap drops an in-flight
     * request when a newer query arrives. On error, the throwable goes to searchError, and the
     * whole chain resubscribes to searchEvent only when searchRetry emits.
     */
    public Observable<WWESearchResults> updateSearch(Observable<SearchViewQueryTextEvent> searchEvent) {
        return searchEvent
                .throttleLast(TIME_THROTTLE_LAST, TimeUnit.MILLISECONDS)
                .debounce(TIME_DEBOUNCE, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::validateSearchQuery)
                .map(searchViewQueryTextEvent -> searchViewQueryTextEvent.queryText().toString())
                .switchMap(this::getSearchResults)
                .retryWhen(throwableObservable -> throwableObservable.doOnNext(searchError::onNext).flatMap(n -> searchRetry));
    }

    /**
     * Used as the pipeline filter, so its side effects run for every debounced event, including
     * ones that are then dropped.
     */
    protected boolean validateSearchQuery(SearchViewQueryTextEvent searchViewQueryTextEvent) {
        String query = searchViewQueryTextEvent.queryText().toString();
        boolean isSubmitted = searchViewQueryTextEvent.isSubmitted();

        if (isQueryValid(query)) {
            isSearchQueryValid = true;
            searchQueryValidity.onNext(true);
            // Non-null only for submitted queries; for example, a submitted " John CENA " is saved
            // as "john cena".
            String recentSearch = validateRecentSearch(query, isSubmitted);
            if (!StringUtils.isNull(recentSearch)) {
                saveRecentSearch.onNext(recentSearch);
            }
            return true;
        } else {
            isSearchQueryValid = false;
            searchQueryValidity.onNext(false);
            return false;
        }
    }

    public boolean isQueryValid(String query) {
        return query.length() >= MIN_QUERY_LENGTH;
    }

    /**
     * An error in the scroll stream ends it quietly instead of reaching the subscriber.
     */
    public Observable<Integer> getScrollState(Observable<Integer> scrollState) {
        return scrollState.onErrorResumeNext(Observable.<Integer>empty());
    }

    protected String validateRecentSearch(String query, boolean isSubmitted) {
        if (isSubmitted) {
            return query.trim().toLowerCase();
        }
        return null;
    }

    /**
     * If the last query was invalid, nothing is published and isSearchResultsAvailable keeps its
     * previous value. A total of 0 with a valid query publishes false.
     */
    public void onSearchSuccess(WWESearchResults searchResults) {
        updatePageEntries(searchResults);
        if (searchResults.getTotal() != 0 && isSearchQueryValid) {
            searchResultsAvailability.onNext(true);
            isSearchResultsAvailable = true;
        } else if (isSearchQueryValid) {
            searchResultsAvailability.onNext(false);
            isSearchResultsAvailable = false;
        }
    }

    public List<PageEntry> getResultEntries() {

        return resultEntries;
    }

    /**
     * Builds a fresh list on each call, so a previous result list is never mixed into the new one.
     * Each group becomes one CUSTOMENTRY rail, and a group with an empty template falls back to
     * "T1".
     */
    protected void updatePageEntries(WWESearchResults searchResults) {
        this.resultEntries = new ArrayList<>();
        for (WWESearchGroup entry : searchResults.getGroups()) {
            // map page template
            String template = entry.getTemplate();
            if (TextUtils.isEmpty(template)) {
                template = "T1";
            }
            PageEntry rail = new PageEntry();
            rail.setTitle(entry.getTitle());
            rail.setType(PageEntry.TypeEnum.CUSTOMENTRY);
            ItemList itemList = ListActions.mapGroupToItemList(entry);
            rail.setTemplate(template);
            rail.setList(itemList);
            this.resultEntries.add(rail);
        }
    }

    /**
     * Returns the recognizer's first result, or null when the extra is missing, the list is empty,
     * or StringUtils.isNull rejects the text.
     */
    public String getVoiceSearchResult(Intent data) {
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (results != null && results.size() > 0) {
            String theTextThatWasSaid = results.get(0);
            if (!StringUtils.isNull(theTextThatWasSaid)) {
                return theTextThatWasSaid;
            }
        }
        return null;
    }

    public SearchParams getSearchParams(String query) {
        SearchParams queryParams = new SearchParams(query);
        queryParams.setGroup(true);
        queryParams.setMaxResults(SEARCH_RESULTS_MAX);
        return queryParams;
    }

    /**
     * Must be called before getRecentSearchCursorLoader, which otherwise returns null. The
     * callbacks keep context for creating loaders.
     */
    public void setupCursorLoader(final Context context) {
        recentSearchCursorLoader = new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                switch (id) {
                    case LOADER_ID:
                        // Requests suggestions with limit=5 added to the URI, the two COLUMNS as
                        // projection, and no sort order.
                        return new CursorLoader(context, CONTENT_URI.buildUpon().appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT,
                                String.valueOf(MAX_SEARCH_SUGGESTIONS)).build(), COLUMNS, null, selectionArgs, null);
                    default:
                        // Any other id gets a CursorLoader with no URI or query set.
                        return new CursorLoader(context);
                }
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                if (loader.getId() == LOADER_ID) {
                    if (data == null) {
                        return;
                    }
                    // Copies up to five rows into a new MatrixCursor, so subscribers get their own
                    // cursor rather than the loader's. moveToPosition(-1) rewinds first, so
                    // copying starts at the first row even if the cursor was read earlier.
                    MatrixCursor cursor = new MatrixCursor(COLUMNS);
                    data.moveToPosition(-1);
                    for (int i = 0; i < MAX_SEARCH_SUGGESTIONS; i++) {
                        if (!data.moveToNext()) {
                            break;
                        }
                        cursor.addRow(new String[]{data.getString(data.getColumnIndex("_id")),
                                data.getString(data.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))});
                    }
                    recentSearchCursorUpdated.onNext(new Optional<>(cursor));
                }
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
                if (loader.getId() == LOADER_ID) {
                    // An empty Optional tells subscribers the previous suggestion cursor should no
                    // longer be shown.
                    recentSearchCursorUpdated.onNext(new Optional<>(null));
                }
            }
        };
    }

    /**
     * Builds a free-form speech recognition request whose prompt is "Voice Search"; its result is
     * read back by getVoiceSearchResult.
     */
    public Intent getVoiceSearchRequestIntent() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, ARG_VOICE_RECOGNISER);

        return intent;
    }

    public PublishSubject<String> getSaveRecentSearch() {
        return saveRecentSearch;
    }

    public PublishSubject<Boolean> getSearchResultsAvailability() {
        return searchResultsAvailability;
    }

    public PublishSubject<Boolean> getSearchQueryValidity() {
        return searchQueryValidity;
    }

    public boolean isSearchResultsAvailable() {
        return isSearchResultsAvailable;
    }

    public LoaderManager.LoaderCallbacks<Cursor> getRecentSearchCursorLoader() {
        return recentSearchCursorLoader;
    }

    public PublishSubject<Optional<MatrixCursor>> getRecentSearchCursorUpdated() {
        return recentSearchCursorUpdated;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
