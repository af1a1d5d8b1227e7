/*
 * Turns filter choices into a reactive paged list: each filter passed to setFilterParam goes into
 * a subject, which maps it to one data source factory, and that shared factory stream feeds the
 * paged list, the progress flag and the load-list stream, while the tag stream reads the filters
 * directly. loadEpisodes must run first, because it stores the page, gets the Filtering helper
 * from the subclass and emits the default filter, and getFilters, the default-filter lookup and
 * factory creation all read that helper. Subclasses supply the helper, the tag text and the item
 * mapper.
 */
package axis.android.sdk.wwe.shared.ui.paging.viewmodel;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.WWEFilter;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BaseDataSourceFactory;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.paging.datasource.FilterEpisodeDataSourceFactory;
import axis.android.sdk.wwe.shared.ui.paging.datasource.InitialDataSourceFactory;
import axis.android.sdk.wwe.shared.ui.paging.datasource.SeasonalFilterDataSourceFactory;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.ui.paging.model.FilterParam;
import axis.android.sdk.wwe.shared.util.FilterUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * View model is able to load paged list.
 * ViewModel provides following data
 * - paged list items to display
 * - tag for the given filter
 * - page title
 * - flag for visibility of filters menu item
 * - progress flag of the current data source
 * <p>
 * Filtered list of assets based on filters. Supports initial load of data without filters.
 */

public abstract class BasePagedAssetsViewModel extends BaseViewModel {
    /**
     * With a page size of 15, the prefetch distance is Math.round(0.25 * 15) = Math.round(3.75) =
     * 4 items.
     */
    private static final float PREFETCH_DISTANCE_PERCENT = 0.25f;
    private static final int DEFAULT_PAGE_SIZE = 15;
    protected final ContentActions contentActions;
    protected boolean isSeasonal;
    protected Page page;
    protected PageEntry pageEntry;
    /**
     * This same list instance is handed to every data source factory built here, so any change to
     * it is seen by all of them.
     */
    protected final List<BaseListItem> headers = new ArrayList<>();
    private final Observable<PagedList<BaseListItem>> filteredList;
    /**
     * A PublishSubject replays nothing, so only observers that are subscribed when a filter is set
     * receive it.
     */
    private final Subject<FilterParam> filterSubject = PublishSubject.create();
    private final Observable<String> filterTag;
    /**
     * BehaviorSubject replays its latest value, so a view that subscribes late still gets the
     * current filter visibility and title.
     */
    private final Subject<Boolean> showFilter = BehaviorSubject.create();
    private final Subject<String> pageTitle = BehaviorSubject.create();
    private final Observable<Boolean> showProgress;
    private final Observable<Boolean> loadListObservable;
    private Filtering filterManager;
    /**
     * Holds DEFAULT until the first filter is set, and after that the most recently set filter.
     */
    protected FilterParam lastFilter = FilterParam.DEFAULT;

    protected BasePagedAssetsViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;

        // share() gives every derived stream the same factory instance for each filter; without
        // it, each subscriber would call createDataSourceFactory and get its own factory, so
        // progress would not track the source behind the displayed list.
        final Observable<BaseDataSourceFactory> dataSourceFactories = filterSubject
                .switchMap(newFilter -> Observable.just(createDataSourceFactory(newFilter)))
                .share();

        showProgress = createShowProgress(dataSourceFactories);
        filteredList = createFilteringList(dataSourceFactories);
        loadListObservable = createLoadListObservable(dataSourceFactories);
        // Reads the filter subject directly, so a tag is produced even when no factory stream is
        // subscribed.
        filterTag = filterSubject.switchMap(filterParam -> Observable.just(getTag(filterParam)));
    }

    @Override
    public void init() {
        // Do nothing.
    }

    /**
     * The order matters: the helper must be assigned before provideDefaultFilter, which reads the
     * helper's filters to choose the first filter.
     */
    public void loadEpisodes(final Page cachedPage) {
        page = cachedPage;
        filterManager = setupFilterManager(cachedPage);
        setFilterParam(provideDefaultFilter());
    }

    protected abstract Filtering setupFilterManager(final Page cachedPage);

    public boolean isSeasonal() {
        return isSeasonal;
    }

    public void applyFilter(final FilterParam filterParam) {
        setFilterParam(filterParam);
    }

    public PageRoute getPageRoute(final String path) {
        return contentActions.getPageActions().lookupPageRouteWithPath(path);
    }

    public FilterParam getFilterItem() {
        return lastFilter;
    }

    public PageEntry getPageEntry() {
        return pageEntry;
    }

    /**
     * @return tag for the provided {@code filterParam}
     */
    protected abstract String getTag(FilterParam filterParam);

    protected abstract BasePagedListSource.Mapper provideMapper();

    public ContentActions getContentActions() {
        return contentActions;
    }

    /**
     * @return paged list items for this view model
     */
    public Observable<PagedList<BaseListItem>> getPagedListObservable() {
        return filteredList;
    }

    /**
     * @return tag for each applied filter.
     */
    public Observable<String> getFilterTag() {
        return filterTag;
    }

    /**
     * @return title for the page view
     */
    public Observable<String> getPageTitle() {
        return pageTitle;
    }

    public Observable<Boolean> getShowFilter() {
        return showFilter;
    }

    /**
     * @return progress flag of the current data source.
     */
    public Observable<Boolean> getShowProgress() {
        return showProgress;
    }

    public List<WWEFilter> getFilters() {
        return filterManager.getFilters();
    }

    public Observable<Boolean> getLoadListObservable() {
        return loadListObservable;
    }

    /**
     * A null or empty filter list both count as no filters being available.
     */
    private boolean isFilterAvailable() {
        final List<WWEFilter> filters = filterManager.getFilters();
        return filters != null && !filters.isEmpty();
    }

    /**
     * Chooses the factory: a seasonal filter always gets the seasonal factory; otherwise a filter
     * with both show and year null, or one equal to the default, loads the helper's initial
     * episodes; anything else is filtered remotely. For example, with DEFAULT as the default, new
     * FilterParam("x", "2019") is not equal to it and gets a FilterEpisodeDataSourceFactory.
     */
    protected BaseDataSourceFactory createDataSourceFactory(final FilterParam newFilter) {
        BasePagedListSource.Mapper mapper = provideMapper();
        if (newFilter.isSeasonal()) {
            return new SeasonalFilterDataSourceFactory(contentActions, compositeDisposable, newFilter, headers, mapper);
        }

        final FilterParam defaultFilter = provideDefaultFilter();
        // && binds tighter than ||, so this reads as (show null and year null) or equal to the
        // default.
        if ((newFilter.getShow() == null) && (newFilter.getYear() == null) || Objects.equals(defaultFilter, newFilter)) {
            return new InitialDataSourceFactory(contentActions,  compositeDisposable, filterManager.provideInitialEpisodes(),
                    headers, mapper);
        } else {
            // The page entry's own filters are passed along, or null when there is no entry.
            return new FilterEpisodeDataSourceFactory(contentActions, compositeDisposable, newFilter,
                    pageEntry == null ? null : pageEntry.getFilters(), headers, mapper);
        }
    }

    /**
     * Uses the first filter from the helper's list and falls back to DEFAULT when the list is null
     * or FilterUtil finds no filter in it.
     */
    protected FilterParam provideDefaultFilter() {
        final List<WWEFilter> filters = filterManager.getFilters();
        if (filters == null) {
            return FilterParam.DEFAULT;
        }

        final FilterParam filterParam = FilterUtil.firstFromFilters(filters);
        return filterParam != null ? filterParam : FilterParam.DEFAULT;
    }

    private void setFilterParam(final FilterParam filterParam) {
        // Recorded before the emission, so getFilterItem already returns the new filter while that
        // emission is being handled.
        lastFilter = filterParam;
        filterSubject.onNext(filterParam);
    }

    protected void setPageTitle(final String title) {
        pageTitle.onNext(title);
    }

    private Observable<PagedList<BaseListItem>> createFilteringList(final Observable<? extends BaseDataSourceFactory> dataSourceFactory) {
        return dataSourceFactory
                .switchMap(baseDataSourceFactory -> {
                    // Each new factory gets a fresh paged list built with placeholders, 15 items
                    // per page and a prefetch of 4; switchMap drops the list of the previous
                    // filter.
                    final PagedList.Config config = new PagedList.Config.Builder()
                            .setEnablePlaceholders(true)
                            .setPageSize(DEFAULT_PAGE_SIZE)
                            .setPrefetchDistance(Math.round(PREFETCH_DISTANCE_PERCENT * DEFAULT_PAGE_SIZE))
                            .build();
                    return new RxPagedListBuilder<>(baseDataSourceFactory, config).buildObservable();
                });
    }

    private Observable<Boolean> createShowProgress(final Observable<? extends BaseDataSourceFactory> dataSourceFactory) {
        // Follows the current source of the latest factory; when the factory or its source
        // changes, the previous progress stream is dropped. Each value also updates filter
        // visibility: with loading false and two filters present, showFilter gets true, and with
        // loading true it gets false.
        return dataSourceFactory.switchMap(BaseDataSourceFactory::getSource)
                .switchMap(BasePagedListSource::getProgress)
                .compose(RxUtils.Observables.setSchedulers())
                .doOnNext(isLoading -> showFilter.onNext(!isLoading && isFilterAvailable()));
    }

    private Observable<Boolean> createLoadListObservable(final Observable<? extends BaseDataSourceFactory> dataSourceFactory) {
        // Works like the progress stream, but forwards the current source's load-list events.
        return dataSourceFactory.switchMap(BaseDataSourceFactory::getSource)
                .switchMap(BasePagedListSource::getLoadListSubject)
                .compose(RxUtils.Observables.setSchedulers());
    }

    /**
     * Filtering helper that provides the data needed for the list based on the different filters:
     * - {@code getFilters} for the filter options view
     * - {@code provideInitialEpisodes} provide first initial items
     */
    public interface Filtering {
        /**
         * The implementations shown either build their filters from the page here or ignore it.
         */
        void init(final Page cachedPage);

        /**
         * May return null, which the view model treats the same as having no filters.
         */
        List<WWEFilter> getFilters();

        /**
         * Supplies the items that the initial data source factory loads for the default or empty
         * filter.
         */
        ItemList provideInitialEpisodes();
    }
}
