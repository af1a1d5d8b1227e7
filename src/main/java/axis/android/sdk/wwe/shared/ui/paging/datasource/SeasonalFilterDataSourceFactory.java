/*
 * Factory that creates a SeasonalFilterDataSource for one FilterParam and publishes each created
 * source through the inherited subject.
 */
package axis.android.sdk.wwe.shared.ui.paging.datasource;

import androidx.paging.DataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.ui.paging.model.FilterParam;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SeasonalFilterDataSourceFactory extends BaseDataSourceFactory {

    private final FilterParam filterParam;

    public SeasonalFilterDataSourceFactory(ContentActions contentActions, CompositeDisposable compositeDisposable,
                                           FilterParam filterParam, List<BaseListItem> headers, BasePagedListSource.Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
        this.filterParam = filterParam;
    }

    @Override
    public DataSource<Pagination, BaseListItem> create() {
        // A fresh source is built on each call with the same FilterParam and the shared headers
        // list.
        SeasonalFilterDataSource dataSource = new SeasonalFilterDataSource(contentActions, compositeDisposable, filterParam, headers, mapper);
        source.onNext(dataSource);
        return dataSource;
    }
}
