/*
 * Drives rows built from the signed-in user's own lists, such as watched, continue watching and
 * bookmarks, on top of CsViewModel. Validity and list loading both go through a private
 * AccountViewModel. getUserRelatedItemList asks for the page after the current paging page.
 * Profile changes arrive through a relay, and isEligibleForProfileUpdates lets callers keep only
 * the actions that match this row's list type.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewmodel;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Single;

public class WatchedViewModel extends CsViewModel {
    private AccountViewModel accountViewModel;
    /**
     * Starts false and changes only through setTheListResolved; nothing here sets it itself.
     */
    private boolean isTheListResolved;

    public WatchedViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper, ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
        // Each row builds its own AccountViewModel from the same ContentActions.
        accountViewModel = new AccountViewModel(contentActions);
    }

    /**
     * The watched list belongs to the signed-in profile, as the user rows' lists do: a page comes
     * without it, and the row loads it once authorized.
     */
    @Override
    public boolean isRowEntryValid() {
        return accountViewModel.isAuthorized();
    }

    public PublishRelay<ProfileModel.Action> getProfileUpdates() {
        return accountViewModel.getProfileUpdates();
    }

    /**
     * @return UserRelatedItemList.
     */
    public Single<ItemList> getUserRelatedItemList() {
        // Requests the next page at the current size: page 2 with size 20 asks for page 3 with
        // size 20.
        return accountViewModel.getUserRelatedItemList(getListId(), getDefaultListParams(getPaging().getPage() + 1, getPaging().getSize()));
    }

    public boolean isTheListResolved() {
        return isTheListResolved;
    }

    public void setTheListResolved(boolean theListResolved) {
        isTheListResolved = theListResolved;
    }

    /**
     * Check if row entry is eligible for received action
     *
     * @param profileUpdateAction ProfileModel.Action.
     * @return isEligibleForProfileUpdates.
     */
    public boolean isEligibleForProfileUpdates(ProfileModel.Action profileUpdateAction) {
        // Watched and continue-watching rows react to WATCHED and WATCHED_TRAILER, and bookmark
        // rows to add and remove. Every other list type ignores all actions.
        switch (getListType()) {
            case WATCHED:
            case CONTINUE_WATCHING:
                return profileUpdateAction == ProfileModel.Action.WATCHED ||
                        profileUpdateAction == ProfileModel.Action.WATCHED_TRAILER;

            case BOOKMARKS:
                return profileUpdateAction == ProfileModel.Action.BOOKMARK_ADD ||
                        profileUpdateAction == ProfileModel.Action.BOOKMARK_REMOVE;
            default:
                return false;
        }
    }
}
