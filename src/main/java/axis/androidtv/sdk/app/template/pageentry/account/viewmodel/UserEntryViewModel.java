/*
 * Joins a ListEntryViewModel with the AccountViewModel for a list that belongs to the profile. The
 * list id and first-page params are used to fetch the list through the account, and the result is
 * handed back to the list entry with updateItemList. Profile update actions are filtered by list
 * type to decide when to fetch again. The caller sets and reads theListResolved; nothing here
 * changes it.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import io.reactivex.Single;

/**
 * U1-U4 rows: a list that belongs to the signed-in profile (bookmarks, watched, ...). The list
 * is loaded for the profile, and again when the profile changes it.
 */
public class UserEntryViewModel {

    /**
     * Only the first page of 20 items is requested here.
     */
    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 20;

    private final ListEntryViewModel listEntryViewModel;
    protected final AccountViewModel accountViewModel;
    private boolean theListResolved;

    public UserEntryViewModel(ListEntryViewModel listEntryViewModel, AccountViewModel accountViewModel) {
        this.listEntryViewModel = listEntryViewModel;
        this.accountViewModel = accountViewModel;
    }

    public ListEntryViewModel getListEntryViewModel() {
        return listEntryViewModel;
    }

    public boolean isRowEntryValid() {
        return accountViewModel.isAuthorized();
    }

    public boolean isAccountHeader() {
        return false;
    }

    public int getActualListSize() {
        return listEntryViewModel.getActualListSize();
    }

    public String getListId() {
        return listEntryViewModel.getListId();
    }

    public ListParams getListParams() {
        return listEntryViewModel.getDefaultListParams(FIRST_PAGE, PAGE_SIZE);
    }

    public Single<ItemList> getUserRelatedItemList() {
        return accountViewModel.getUserRelatedItemList(getListId(), getListParams());
    }

    public void updateItemList(ItemList itemList) {
        listEntryViewModel.updateItemList(itemList);
    }

    public PublishRelay<ProfileModel.Action> getProfileUpdates() {
        return accountViewModel.getProfileUpdates();
    }

    /**
     * Whether the change alters this row's list: bookmarks for the bookmarks list, watching for
     * the watched lists, and a change of profile for every list.
     */
    public boolean isEligibleForProfileUpdates(ProfileModel.Action action) {
        // A profile switch changes every user list, so it is checked before the list type. Rows
        // whose list id matches no type still react to it.
        if (action == ProfileModel.Action.CURRENT_PROFILE_UPDATED) {
            return true;
        }
        // The list id is mapped to a type. An id that matches no type gives null, and the row then
        // ignores every other action.
        ListItemType listItemType = ListItemType.fromString(getListId());
        if (listItemType == null) {
            return false;
        }
        switch (listItemType) {
            case BOOKMARKS:
                return action == ProfileModel.Action.BOOKMARK_ADD || action == ProfileModel.Action.BOOKMARK_REMOVE;
            case WATCHED:
            case CONTINUE_WATCHING:
                // For example, a continue-watching row returns true for WATCHED and false for
                // BOOKMARK_ADD.
                return action == ProfileModel.Action.WATCHED;
            default:
                return false;
        }
    }

    public boolean isTheListResolved() {
        return theListResolved;
    }

    public void setTheListResolved(boolean theListResolved) {
        this.theListResolved = theListResolved;
    }
}
