/*
 * Implements the bookmark contract by delegating to the profile actions, which it takes once from
 * the content actions at construction. The add-or-remove methods treat the flag as the item's
 * current state, so true removes the bookmark and false adds it. The two-item variant merges two
 * single-item operations, so both changes run under one Completable.
 */
package axis.android.sdk.wwe.shared.providers.mylist;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.content.ContentActions;

import io.reactivex.Completable;

import javax.inject.Inject;

public class BookmarkProviderImpl implements BookmarkProvider {

    private final ProfileActions profileActions;

    @Inject
    public BookmarkProviderImpl(ContentActions contentActions) {
        this.profileActions = contentActions.getAccountActions().getProfileActions();
    }

    @Override
    public boolean isItemBookmarked(String id) {
        return profileActions.isItemBookmarked(id);
    }

    @Override
    public Pair<Boolean, Boolean> areItemsBookmarked(String id1, String id2) {
        return new Pair<>(profileActions.isItemBookmarked(id1), profileActions.isItemBookmarked(id2));
    }

    @Override
    public Completable addOrRemoveBookmark(String id, boolean isBookmarked) {
        // A true flag removes the bookmark. On add, ignoreElement drops the value that the add
        // operation emits, so both branches yield a plain Completable.
        return isBookmarked
                ? profileActions.removeBookmark(id)
                : profileActions.addBookmark(id).ignoreElement();
    }

    @Override
    public Completable addOrRemoveBookmarks(String id1, String id2, boolean isFirstBookmarked, boolean isSecondBookmarked) {
        // mergeArray subscribes to both operations together and completes once both have
        // completed. An error from either one ends the merged Completable with that error.
        return Completable.mergeArray(
                addOrRemoveBookmark(id1, isFirstBookmarked),
                addOrRemoveBookmark(id2, isSecondBookmarked)
        );
    }
}
