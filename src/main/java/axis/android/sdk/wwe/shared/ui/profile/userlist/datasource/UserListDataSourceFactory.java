/*
 * Base factory for user-list data sources. It keeps a preset first page and a listener, which
 * subclasses copy onto every source they create.
 */
package axis.android.sdk.wwe.shared.ui.profile.userlist.datasource;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.wwe.shared.ui.base.datasource.InitialDataSourceListener;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BaseDataSourceFactory;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class UserListDataSourceFactory extends BaseDataSourceFactory {

    /**
     * Null means created sources request their own first page.
     */
    protected ItemList initialItemList = null;
    protected InitialDataSourceListener listener;
    public UserListDataSourceFactory(ContentActions contentActions,
                                      CompositeDisposable compositeDisposable,
                                      List<BaseListItem> headers,
                                      BasePagedListSource.Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
    }

    /**
     * Must be set before create runs to reach a source; create copies the current value.
     */
    public void setWatchlistInitialDataSourceListener(InitialDataSourceListener listener) {
        this.listener = listener;
    }
    public void setInitialItemList(ItemList itemList) {
        this.initialItemList = itemList;
    }
}
