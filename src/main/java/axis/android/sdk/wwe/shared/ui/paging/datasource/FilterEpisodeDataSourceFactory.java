/*
 * Factory the paging library calls for FilterEpisodeDataSource instances. It keeps the FilterParam
 * and the filter list it receives and passes them, together with the shared base dependencies, to
 * each new source. Every source created this way uses the same filter settings, so a new filter
 * means building a new factory rather than invalidating this one.
 */
package axis.android.sdk.wwe.shared.ui.paging.datasource;

import androidx.paging.DataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.service.model.WWEFilter;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.ui.paging.model.FilterParam;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FilterEpisodeDataSourceFactory extends BaseDataSourceFactory {

    private final FilterParam filterParam;
    private final List<WWEFilter> filters;

    public FilterEpisodeDataSourceFactory(ContentActions contentActions,
                                          CompositeDisposable compositeDisposable,
                                          FilterParam filterParam,
                                          List<WWEFilter> filters,
                                          List<BaseListItem> headers,
                                          BasePagedListSource.Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
        this.filterParam = filterParam;
        this.filters = filters;
    }

    @Override
    public DataSource<Pagination, BaseListItem> create() {
        // create() runs at the start and again after each invalidation. The new source is emitted
        // on source before it is returned, so subscribers switch to it.
        FilterEpisodeDataSource dataSource = new FilterEpisodeDataSource(contentActions, compositeDisposable, filterParam, filters, headers, mapper);
        source.onNext(dataSource);
        return dataSource;
    }
}
