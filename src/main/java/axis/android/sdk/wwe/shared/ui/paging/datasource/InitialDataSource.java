/*
 * Paging source whose first page is an ItemList already in memory, so no request is made for it.
 * loadInitial posts that list through postInitialList, and later pages are fetched through the
 * inherited loadAfter using the list's Pagination.
 */
package axis.android.sdk.wwe.shared.ui.paging.datasource;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Provides initialized data source in a form of {@link ItemList}
 */
public class InitialDataSource extends BasePagedListSource {

    private final ItemList initialEpisodes;

    public InitialDataSource(ContentActions contentActions,
                             CompositeDisposable compositeDisposable,
                             ItemList initialEpisodes,
                             List<BaseListItem> headers,
                             Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
        this.initialEpisodes = initialEpisodes;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Pagination> params,
                            @NonNull final LoadInitialCallback<Pagination, BaseListItem> callback) {
        // Runs synchronously. The return value of postInitialList is ignored, so a list that fails
        // the size check only logs and posts nothing.
        postInitialList(callback, initialEpisodes);
    }
}
