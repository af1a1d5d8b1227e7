/*
 * Builds a fresh watchlist initial data source each time paging asks for one, copying the
 * factory's current listener and cached initial list into it. Each new source is also pushed to
 * source so that its observers always hold the latest instance.
 */
package axis.android.sdk.wwe.shared.ui.profile.watchlist.datasource;

import androidx.paging.DataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.ui.profile.userlist.datasource.UserListDataSourceFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class WatchlistInitialDataSourceFactory extends UserListDataSourceFactory {

    public WatchlistInitialDataSourceFactory(ContentActions contentActions, CompositeDisposable compositeDisposable, List<BaseListItem> headers, BasePagedListSource.Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
    }

    @Override
    public DataSource<Pagination, BaseListItem> create() {
        // The listener and the cached list are read at creation time, so values set on the factory
        // afterwards only reach sources created later.
        WatchlistInitialDataSource watchlistInitialDataSource = new WatchlistInitialDataSource(contentActions, compositeDisposable, headers, mapper);
        watchlistInitialDataSource.setWatchlistInitialDataSourceListener(listener);
        watchlistInitialDataSource.setInitialItemList(initialItemList);
        // Publishing happens before the source is returned to paging, so observers see it before
        // any load call runs on it.
        source.onNext(watchlistInitialDataSource);
        return watchlistInitialDataSource;
    }
}
