/*
 * Loads episodes filtered by show and year. loadInitial turns the FilterParam into a list of show
 * values and an optional year, requests the filtered episode list, and posts headers plus mapped
 * items. Later pages come from the inherited loadAfter. Progress is set true before the request
 * and false once a result arrives.
 */
package axis.android.sdk.wwe.shared.ui.paging.datasource;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.service.model.WWEFilter;
import axis.android.sdk.service.model.WWEFilterEntry;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.ui.paging.model.FilterParam;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a data source of episodes filtered by show and year.
 */
public class FilterEpisodeDataSource extends BasePagedListSource {
    private final ContentActions contentActions;
    private final CompositeDisposable compositeDisposable;
    private final FilterParam filterParam;
    private final List<WWEFilter> filters;

    FilterEpisodeDataSource(ContentActions contentActions, CompositeDisposable compositeDisposable,
                                   FilterParam filterParam, List<WWEFilter> filters,
                                   List<BaseListItem> headers, Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
        this.contentActions = contentActions;
        this.compositeDisposable = compositeDisposable;
        this.filterParam = filterParam;
        this.filters = filters;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Pagination> params,
                            @NonNull final LoadInitialCallback<Pagination, BaseListItem> callback) {
        progress.onNext(true);
        List<String> showList = new ArrayList<>();
        // The value "all_shows" expands to every entry value in every filter except "all_shows"
        // itself, skipping null filters and entries. For example, entries all_shows, a and b give
        // [a, b]. Any other show value, including null, is sent as a single-element list.
        if (filterParam.getShow() != null && filterParam.getShow().equals("all_shows")) {
            for (WWEFilter filter : filters) {
                if (filter == null) {
                    continue;
                }
                for (WWEFilterEntry filterEntry : filter.getFilterEntries()) {
                    if (filterEntry == null) {
                        continue;
                    }
                    if (!filterEntry.getValue().equals("all_shows")) {
                        showList.add(filterEntry.getValue());
                    }
                }
            }
        } else {
            showList.add(filterParam.getShow());
        }
        // The show values are sent to the request as one comma-separated parameter.
        CollectionFormats.CSVParams collectionFormat = new CollectionFormats.CSVParams(showList);

        Integer year = null;
        // A null or "most_recent" year leaves year null. Any other value must parse as an integer,
        // since Integer.parseInt throws otherwise before any request is made.
        if (filterParam.getYear() != null && !filterParam.getYear().equals("most_recent")) {
            year = Integer.parseInt(filterParam.getYear());
        }
        ListParams listParams = new ListParams(null);

        compositeDisposable.add(contentActions.getListActions()
                .getFilteredEpisodeList(collectionFormat, year, listParams)
                .compose(RxUtils.Singles.setSchedulers())
                .subscribe(itemList -> {
                    loadListSubject.onNext(true);
                    List<BaseListItem> data = extractEpisodesMetadata(itemList.getItems());
                    extendListWithHeaders(data);

                    progress.onNext(false);
                    // data already contains the headers, so it is empty only when there are no
                    // items and no headers. In that case only false is emitted on loadListSubject.
                    if (!data.isEmpty()) {
                        // When size is null, data.size() already counts the headers. Otherwise the
                        // headers are added to the reported size. For example, a size of 40 with
                        // 20 items and 2 headers posts 22 rows with a total of 42.
                        callback.onResult(data, 0
                                , itemList.getSize() == null
                                        ? data.size() : itemList.getSize() + getHeadersSize()
                                , null, provideNextIfValid(itemList));
                    } else {
                        loadListSubject.onNext(false);
                    }
                }, throwable -> {
                    loadListSubject.onNext(false);
                    AxisLogger.instance().e(throwable.getMessage());
                }));
    }
}
