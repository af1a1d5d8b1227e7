/*
 * Loads the first page of the profile watchlist (the user's bookmarks) for a paged list, and
 * reports the outcome to an optional listener. If a cached initial list has already been set, it
 * is posted straight away and no request is made. Otherwise one bookmarks request runs on the
 * shared disposable container, and its result goes through postInitialList before the listener
 * hears success or failure.
 */
package axis.android.sdk.wwe.shared.ui.profile.watchlist.datasource;

import androidx.paging.PageKeyedDataSource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.ui.profile.userlist.datasource.UserListDataSource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Data Source for initial page of profile watch list
 */
public class WatchlistInitialDataSource extends UserListDataSource {
    public WatchlistInitialDataSource(ContentActions contentActions, CompositeDisposable compositeDisposable, List<BaseListItem> headers, BasePagedListSource.Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Pagination> params,
                            final PageKeyedDataSource.LoadInitialCallback<Pagination, BaseListItem> callback) {
        // A cached list short-circuits the request; the listener is told before the list is
        // posted, which is the reverse of the network path below.
        if (initialItemList != null) {
            if (listener != null) {
                listener.onInitialItemListLoaded(initialItemList);
            }
            postInitialList(callback, initialItemList);
            return;
        }

        // The request always asks for page 1 with 15 items, so the page size does not come from
        // the paging config in params.
        final ListParams listParams = new ListParams(null);

        listParams.setPage(1);
        listParams.setPageSize(15);

        compositeDisposable.add(
                profileActions.getBookmarksList(listParams)
                        .compose(RxUtils.Singles.setSchedulers())
                        .subscribe(itemList -> {
                            // postInitialList reports whether the list was accepted; a false
                            // result is passed to the listener as a failure even though the
                            // request itself succeeded.
                            boolean initialItemList = postInitialList(callback, itemList);
                            if (listener != null) {
                                if (initialItemList) {
                                    listener.onInitialItemListLoaded(itemList);
                                } else {
                                    listener.onInitialItemListFailed(new RuntimeException("Unexpected error when loading the initial items."));
                                }
                            }
                        }, throwable -> {
                            // On a request error only the listener is notified; the paging
                            // callback is never invoked, so the list stays without initial data.
                            if (listener != null) {
                                listener.onInitialItemListFailed(throwable);
                            }
                        })
        );
    }
}
