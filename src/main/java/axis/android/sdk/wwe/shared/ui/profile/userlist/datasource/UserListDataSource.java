/*
 * Shared base for paged user-list data sources. It holds the profile actions, an optional preset
 * first page and an optional listener. Subclasses read these in loadInitial, and the factories
 * fill them through the setters before the source is used.
 */
package axis.android.sdk.wwe.shared.ui.profile.userlist.datasource;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.wwe.shared.ui.base.datasource.InitialDataSourceListener;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class UserListDataSource extends BasePagedListSource {

    /**
     * Taken from the content actions once, in the constructor.
     */
    protected final ProfileActions profileActions;
    /**
     * When non-null, the shown subclass posts this list as the first page instead of requesting
     * one.
     */
    protected ItemList initialItemList;
    /**
     * May be null; the shown subclass checks it before every call.
     */
    protected InitialDataSourceListener listener;

    protected UserListDataSource(ContentActions contentActions,
                                        CompositeDisposable compositeDisposable,
                                        List<BaseListItem> headers,
                                        BasePagedListSource.Mapper mapper) {
        super(contentActions, compositeDisposable, headers, mapper);
        this.profileActions = contentActions.getProfileActions();
    }

    public void setInitialItemList(ItemList itemList) {
        this.initialItemList = itemList;
    }

    public void setWatchlistInitialDataSourceListener(InitialDataSourceListener listener) {
        this.listener = listener;
    }
}
