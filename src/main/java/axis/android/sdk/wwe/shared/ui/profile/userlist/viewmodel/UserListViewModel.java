/*
 * Base view model for paged user lists. Its constructor asks the subclass for a data source
 * factory, attaches a listener that forwards first-page outcomes into a behavior subject, and
 * wraps the factory in an observable of paged lists. A boundary callback reports an empty list
 * through a separate publish subject. Screens subscribe to getPagedListObservable to start loading
 * and watch both subjects for the initial result and the empty state.
 */
package axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.base.datasource.InitialDataSourceListener;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BaseDataSourceFactory;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.ui.profile.userlist.datasource.UserListDataSourceFactory;
import axis.android.sdk.wwe.shared.ui.shows.detail.viewmodel.BaseListItemMapper;
import axis.android.sdk.wwe.shared.util.RailAnalyticsHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public abstract class UserListViewModel extends BaseViewModel {

    /**
     * The same size of 15 is used by the continue-watching source for its first request.
     */
    private static final int DEFAULT_PAGE_SIZE = 15;
    protected final List<BaseListItem> headers = new ArrayList<>();
    protected final ContentActions contentActions;
    /**
     * A publish subject, so only subscribers present at the time see the empty-list signal.
     */
    private final PublishSubject<Boolean> zeroItemsLoadedSubject;
    /**
     * A behavior subject replays the latest first page to late subscribers. After onError it is
     * terminated and delivers no further lists.
     */
    private final BehaviorSubject<ItemList> initialItemListSubject;
    private final Observable<PagedList<BaseListItem>> pagedListObservable;
    private ItemList initialItemList;

    public UserListViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
        zeroItemsLoadedSubject = PublishSubject.create();
        initialItemListSubject = BehaviorSubject.create();
        // The subjects are created first because the listener attached in createDataSourceFactory
        // writes into them.
        pagedListObservable = createList(createDataSourceFactory());
    }

    public Observable<PagedList<BaseListItem>> getPagedListObservable() {
        return pagedListObservable;
    }

    /**
     * RxPagedListBuilder emits a new PagedList each time the current data source is invalidated
     * and a fresh one is created.
     */
    private Observable<PagedList<BaseListItem>> createList(BaseDataSourceFactory dataSourceFactory) {
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(DEFAULT_PAGE_SIZE).build();

        return (new RxPagedListBuilder<>(dataSourceFactory, config).setBoundaryCallback(new PagedList.BoundaryCallback<BaseListItem>() {
            @Override
            public void onZeroItemsLoaded() {
                super.onZeroItemsLoaded();
                // onZeroItemsLoaded fires when the initial load returns no items; it is mapped to
                // a single true signal.
                zeroItemsLoadedSubject.onNext(true);
            }
        }).buildObservable());
    }

    public PublishSubject<Boolean> getZeroItemsLoadedSubject() {
        return zeroItemsLoadedSubject;
    }

    public BehaviorSubject<ItemList> getInitialItemListSubject() {
        return initialItemListSubject;
    }

    public void setInitialItemList(ItemList itemList) {
        this.initialItemList = itemList;
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    /**
     * The image type is passed where the helper takes the rail analytics id.
     */
    public void onItemClickAnalytics(ItemSummary itemSummary, String imageType, int position) {
        trackItemClick(itemSummary, imageType, position);
    }

    /**
     * Runs inside the constructor, so getUserListDataSourceFactoryInstance executes before any
     * subclass constructor body.
     */
    private BaseDataSourceFactory createDataSourceFactory() {
        UserListDataSourceFactory userListDataSourceFactory =
                getUserListDataSourceFactoryInstance(provideMapper());
        userListDataSourceFactory.setInitialItemList(initialItemList);
        // Bridges the data source outcome into initialItemListSubject; every data source created
        // by this factory shares this one listener.
        userListDataSourceFactory.setWatchlistInitialDataSourceListener(new InitialDataSourceListener() {
            @Override
            public void onInitialItemListLoaded(ItemList itemList) {
                initialItemListSubject.onNext(itemList);
            }

            @Override
            public void onInitialItemListFailed(Throwable throwable) {
                // This error terminates the subject, so a first page loaded later, after an
                // invalidation, cannot be delivered through it.
                initialItemListSubject.onError(throwable);
            }
        });

        return userListDataSourceFactory;
    }
    protected abstract UserListDataSourceFactory getUserListDataSourceFactoryInstance(
            BasePagedListSource.Mapper mapper);

    /**
     * Returns a new BaseListItemMapper; it is called once, from the constructor.
     */
    private BasePagedListSource.Mapper provideMapper() {
        return new BaseListItemMapper();
    }


    private void trackItemClick(ItemSummary item, String railAnalyticId, int itemPosition) {
        // Passes the position and the rail id, with null as the third argument.
        RailAnalyticsHelper.trackItemClick(item, itemPosition, null,  railAnalyticId);
    }
}
