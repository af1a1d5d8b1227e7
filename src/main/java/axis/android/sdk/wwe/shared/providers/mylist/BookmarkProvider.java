/*
 * Declares bookmark lookups for one or two item ids, and Completable-returning operations that add
 * or remove bookmarks depending on a boolean flag.
 */
package axis.android.sdk.wwe.shared.providers.mylist;

import androidx.core.util.Pair;

import io.reactivex.Completable;

public interface BookmarkProvider {

    boolean isItemBookmarked(String id);

    Pair<Boolean, Boolean> areItemsBookmarked(String id1, String id2);

    Completable addOrRemoveBookmark(String id, boolean isBookmarked);

    Completable addOrRemoveBookmarks(String id1, String id2, boolean isFirstBookmarked, boolean isSecondBookmarked);
}
