/*
 * Creates continue-watching data sources for the paging library. Before handing each one out, it
 * copies the stored listener and preset first page onto it and announces it on the inherited
 * source stream.
 */
package axis.android.sdk.wwe.shared.ui.profile.continuewatching.datasource;

import androidx.paging.DataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.ui.profile.userlist.datasource.UserListDataSourceFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ContinueWatchingInitialDataSourceFactory extends UserListDataSourceFactory {

    public ContinueWatchingInitialDataSourceFactory(ContentActions contentActions,
                                                    CompositeDisposable compositeDisposable,
                                                    List<BaseListItem> headers,
                                                    BasePagedListSource.Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
    }

    @Override
    public DataSource<Pagination, BaseListItem> create() {
        // A new instance is built on every create call, because a data source that has been
        // invalidated cannot be reused.
        ContinueWatchingInitialDataSource source = new ContinueWatchingInitialDataSource(
                contentActions,
                compositeDisposable,
                headers,
                mapper);
        // The listener and initial list are copied at creation time, so later setter calls on the
        // factory reach only sources created after them.
        source.setWatchlistInitialDataSourceListener(listener);
        source.setInitialItemList(initialItemList);
        // The new source is announced on the inherited source stream so observers of that stream
        // can reach the current instance.
        this.source.onNext(source);
        return source;
    }
}
