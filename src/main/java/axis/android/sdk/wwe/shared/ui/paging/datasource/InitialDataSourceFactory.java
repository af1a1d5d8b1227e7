/*
 * Factory that creates an InitialDataSource around a preloaded ItemList. Each call to create()
 * wraps the same initialEpisodes, so after an invalidation the first page is posted again from
 * memory instead of reloaded, while later pages are refetched from the network.
 */
package axis.android.sdk.wwe.shared.ui.paging.datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class InitialDataSourceFactory extends BaseDataSourceFactory {

    private final ItemList initialEpisodes;

    public InitialDataSourceFactory(ContentActions contentActions,
                                    CompositeDisposable compositeDisposable,
                                    ItemList initialEpisodes,
                                    List<BaseListItem> headers,
                                    BasePagedListSource.Mapper mapper
    ) {
        super(contentActions, compositeDisposable, headers, mapper);
        this.initialEpisodes = initialEpisodes;
    }

    @NonNull
    @Override
    public DataSource<Pagination, BaseListItem> create() {
        // The new source is emitted on source before the paging library receives it, so observers
        // of getSource() follow each replacement.
        InitialDataSource dataSource = new InitialDataSource(contentActions, compositeDisposable, initialEpisodes, headers, mapper);
        source.onNext(dataSource);
        return dataSource;
    }
}
