/*
 * Loads the first page of the paged watched-items list. If an item list was handed in beforehand,
 * it replays that list. Otherwise it requests page 1 with 15 items from the profile actions.
 * Either way the result goes to postInitialList from the base class, and the optional listener
 * learns whether the first page arrived, which lets the owning view model follow the load.
 */
package axis.android.sdk.wwe.shared.ui.profile.continuewatching.datasource;

import androidx.annotation.NonNull;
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

public class ContinueWatchingInitialDataSource extends UserListDataSource {

    public ContinueWatchingInitialDataSource(ContentActions contentActions,
                                             CompositeDisposable compositeDisposable,
                                             List<BaseListItem> headers,
                                             BasePagedListSource.Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
    }

    @Override
    public void loadInitial(@NonNull final PageKeyedDataSource.LoadInitialParams<Pagination> params,
                            @NonNull final PageKeyedDataSource.LoadInitialCallback<Pagination, BaseListItem> callback) {

        // A preset list skips the request entirely. The listener is told before the list is
        // posted, the reverse of the fetch path below.
        if (initialItemList != null) {
            if (listener != null) {
                listener.onInitialItemListLoaded(initialItemList);
            }
            postInitialList(callback, initialItemList);

            return;
        }

        // Pages are numbered from 1 here. The size of 15 matches DEFAULT_PAGE_SIZE in
        // UserListViewModel, so the first page fills one configured page.
        ListParams listParams = new ListParams(null);
        listParams.setPage(1);
        listParams.setPageSize(15);

        // The subscription joins the shared composite disposable, so it is disposed together with
        // everything else that container holds.
        compositeDisposable.add(
                profileActions.getWatchedListUncached(
                        listParams,
                        true)
                        .compose(RxUtils.Singles.setSchedulers())
                        .subscribe(itemList -> {
                            // postInitialList reports whether the callback accepted the list. A
                            // false result is turned into a failure with a generic exception, so
                            // the listener always hears exactly one outcome.
                            boolean isPosted = postInitialList(callback, itemList);

                            if (listener != null) {
                                if (isPosted) {
                                    listener.onInitialItemListLoaded(itemList);
                                } else {
                                    listener.onInitialItemListFailed(new RuntimeException("Unexpected error when loading the initial items."));
                                }
                            }
                        }, throwable -> {
                            // Request errors go straight to the listener; without a listener they
                            // are dropped.
                            if (listener != null) {
                                listener.onInitialItemListFailed(throwable);
                            }
                        }));
    }
}
