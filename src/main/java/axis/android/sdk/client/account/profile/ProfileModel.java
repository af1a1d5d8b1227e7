/*
 * Keeps the signed-in profile's state in memory: its ProfileDetail, device registration data,
 * per-page caches of continue-watching and watched lists, and a cached favourites Single.
 * Bookmark, rating and watched changes are written straight into the maps held by the current
 * ProfileDetail, and then an Action is pushed on updateAction so subscribers can refresh.
 * clearCache resets all of this state at once, and updateProfile calls it before installing a new
 * profile. Reads fall back to null, an empty collection, 0 or -1 when no profile or device data is
 * set. Only getProfile and setProfile are synchronized; the other members read currentProfile
 * without locking.
 */
package axis.android.sdk.client.account.profile;

import android.util.SparseArray;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.FavoriteSuperStar;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.UserRating;
import axis.android.sdk.service.model.Watched;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class ProfileModel {
    // cache of current profile
    private ProfileDetail currentProfile;

    /**
     * Source for the device registration getters below; null until setAccountDevices and again
     * after clearCache, which makes those getters return -1 or null.
     */
    private AccountDevices accountDevices;

    /**
     * Continue-watching pages keyed by page number; both page caches are emptied whenever watched
     * data changes or clearCache runs.
     */
    private SparseArray<ItemList> continueWatchingPageCache = new SparseArray<>();
    private SparseArray<ItemList> watchedPageCache = new SparseArray<>();
    /**
     * A PublishRelay only delivers to subscribers present at emission and replays nothing, so a
     * listener attached after a change misses that Action.
     */
    private final PublishRelay<Action> updateAction = PublishRelay.create();

    /**
     * Null means no favourites are cached; any favourite change or clearCache drops it, so the
     * next reader has to supply a fresh Single through setFavouritesCache.
     */
    private Single<Set<FavoriteSuperStar>> favouritesCache;

    @Inject
    public ProfileModel() {

    }

    public Single<Set<FavoriteSuperStar>> getFavouritesCache() {
        return favouritesCache;
    }

    public void setFavouritesCache(Single<Set<FavoriteSuperStar>> favouritesCache) {
        this.favouritesCache = favouritesCache;
    }

    public void clearFavouritesStorage() {
        favouritesCache = null;
    }

    /**
     * The cache is dropped before SUPERSTAR_ADDED is emitted, so subscribers reacting to the event
     * find getFavouritesCache null rather than the old set.
     */
    public void addFavorite(FavoriteSuperStar superstar) {
        clearFavouritesStorage();
        updateAction.accept(Action.SUPERSTAR_ADDED);
    }

    public void removeFavorite(FavoriteSuperStar superstar) {
        clearFavouritesStorage();
        updateAction.accept(Action.SUPERSTAR_REMOVED);
    }

    public synchronized ProfileDetail getProfile() {
        return currentProfile;
    }

    public String getProfileName(){
        return currentProfile != null ? currentProfile.getName() : null;
    }

    public String getProfileColor(){
        return currentProfile != null ? currentProfile.getColor() : null;
    }

    public String getProfileId(){
        return currentProfile != null ? currentProfile.getId() : null;
    }

    public synchronized void setProfile(ProfileDetail profileDetail) {
        this.currentProfile = profileDetail;
    }

    public PublishRelay<Action> getUpdateAction() {
        return updateAction;
    }

    /**
     * Order matters: clearCache nulls currentProfile, so it has to run before setProfile, and the
     * event goes out last so subscribers read the new profile.
     */
    public void updateProfile(ProfileDetail profileDetail) {
        clearCache();
        setProfile(profileDetail);
        updateAction.accept(Action.CURRENT_PROFILE_UPDATED);
    }

    public List<String> getSegments() {
        return currentProfile != null ? currentProfile.getSegments() : Collections.emptyList();
    }

    /**
     * Emits no Action; callers that need listeners notified go through updateProfile.
     */
    public void clearCache() {
        currentProfile = null;
        accountDevices = null;
        inValidateCwCache();
        clearFavouritesStorage();
    }

    public boolean isCurrentLoggedInProfile(String id){
        return currentProfile != null && StringUtils.isEqual(currentProfile.getId(), id);
    }

    // BOOKMARKS
    public Map<String, DateTime> getBookmarked() {
        return currentProfile != null ? currentProfile.getBookmarked() : null;
    }

    /**
     * Unlike addWatched, this only stores the entry: it neither clears the page caches nor emits
     * an Action, and it logs an error rather than returning silently when there is no profile or
     * watched map.
     */
    public void addWatchedItem(String itemId, Watched watched) {
        if (currentProfile != null && getWatched() != null) {
            getWatched().put(itemId, watched);
        } else {
            AxisLogger.instance().e("Could not add watched");
        }
    }

    /**
     * A later bookmark for the same item id overwrites the stored date; with no profile or
     * bookmark map nothing is stored and no event fires.
     */
    public void addBookmark(Bookmark bookmark) {
        Map<String, DateTime> bookmarked = getBookmarked();
        if (bookmarked == null) {
            return;
        }

        bookmarked.put(bookmark.getItemId(), bookmark.getCreationDate());
        updateAction.accept(Action.BOOKMARK_ADD);
    }

    public void addBookmarks(final List<String> itemIds) {
        Map<String, DateTime> bookmarked = getBookmarked();

        if (bookmarked == null) {
            return;
        }

        // One timestamp is taken for the whole batch, so every id gets the same date, and a single
        // BOOKMARK_ADD is emitted even for an empty list.
        DateTime currentDateTime = DateTime.now();
        for (String itemId : itemIds) {
            bookmarked.put(itemId, currentDateTime);
        }

        updateAction.accept(Action.BOOKMARK_ADD);
    }

    public void removeBookmark(String itemId) {
        Map<String, DateTime> bookmarked = getBookmarked();

        if (bookmarked == null) {
            return;
        }
        bookmarked.remove(itemId);
        updateAction.accept(Action.BOOKMARK_REMOVE);
    }

    public void removeBookmarks(final List<String> itemIds) {
        Map<String, DateTime> bookmarked = getBookmarked();

        if (bookmarked == null) {
            return;
        }

        // A single BOOKMARK_REMOVE follows the loop, whether or not any id was bookmarked.
        for (String itemId : itemIds) {
            bookmarked.remove(itemId);
        }
        updateAction.accept(Action.BOOKMARK_REMOVE);
    }

    public boolean isBookmarked(String itemId) {
        return getBookmarked() != null && getBookmarked().containsKey(itemId);
    }

    public void rate(UserRating userRating) {
        if (currentProfile == null) {
            return;
        }
        // Rating the same item again overwrites its previous value.
        getRated().put(userRating.getItemId(), userRating.getRating());
        updateAction.accept(Action.RATED);
    }

    /**
     * Unrated items and a missing map both read as 0: with rated {a=4}, getRating("a") is 4 and
     * getRating("b") is 0.
     */
    public Integer getRating(String itemId) {
        return (getRated() == null || !getRated().containsKey(itemId)) ? Integer.valueOf(0) : getRated().get(itemId);
    }

    private Map<String, Integer> getRated() {
        return currentProfile != null ? currentProfile.getRated() : Collections.<String, Integer>emptyMap();
    }

    public Map<String, Watched> getWatched() {
        return currentProfile != null ? currentProfile.getWatched() : Collections.<String, Watched>emptyMap();
    }

    /**
     * The page caches are cleared because the paged lists depend on watched data; the flag only
     * chooses which Action is emitted.
     */
    public void addWatched(Watched watched, boolean isTrailer) {
        if (currentProfile == null) {
            return;
        }
        getWatched().put(watched.getItemId(), watched);
        inValidateCwCache();
        updateAction.accept(isTrailer ? Action.WATCHED_TRAILER : Action.WATCHED);
    }

    /**
     * All ids are removed before one WATCHED emission, and the page caches are cleared even when
     * nothing was removed.
     */
    public void removeWatched(List<String> itemIds) {
        for (String itemId : itemIds) {
            getWatched().remove(itemId);
        }

        inValidateCwCache();
        updateAction.accept(Action.WATCHED);
    }

    /**
     * Returns the stored position as an int, or 0 when the item has no entry or no position; an
     * entry at position 125 gives 125.
     */
    public int getResumePoint(String itemId) {
        Map<String, Watched> watched = getWatched();
        return (watched.containsKey(itemId) && watched.get(itemId).getPosition() != null) ? watched.get(itemId).getPosition().intValue() : 0;
    }

    public Watched getWatchedForItem(String itemId) {
        return getWatched().get(itemId);
    }

    private void inValidateCwCache() {
        continueWatchingPageCache.clear();
        watchedPageCache.clear();
    }

    /**
     * SparseArray.get yields null for an uncached page, so the Optional then carries null; the
     * Observable emits this single value and completes.
     */
    public Observable<Optional<ItemList>> getContinueWatchingPageCache(Integer page) {
        return Observable.just(new Optional<>(continueWatchingPageCache.get(page)));
    }

    public void updateContinueWatchingPageCache(Integer page, ItemList continueWatchingCache) {
        continueWatchingPageCache.put(page, continueWatchingCache);
    }

    public Observable<Optional<ItemList>> getWatchedPageCache(Integer page) {
        return Observable.just(new Optional<>(watchedPageCache.get(page)));
    }

    public void updateWatchedPageCache(Integer page, ItemList watchedPageCache) {
        this.watchedPageCache.put(page, watchedPageCache);
    }


    /**
     * Kinds of change announced on updateAction; WATCHED also marks removals.
     */
    public enum Action {
        BOOKMARK_ADD,
        BOOKMARK_REMOVE,
        RATED,
        CURRENT_PROFILE_UPDATED,
        WATCHED,
        WATCHED_TRAILER,
        SUPERSTAR_ADDED,
        SUPERSTAR_REMOVED
    }

    public AccountDevices getAccountDevices() {
        return accountDevices;
    }

    public void setAccountDevices(AccountDevices accountDevices) {
        this.accountDevices = accountDevices;
    }

    /**
     * Returns the device data's maxRegistered value, or -1 when no device data is set.
     */
    public int getDeviceRegistrationsRemaining() {
        return accountDevices == null ? -1 : accountDevices.getMaxRegistered().intValue();
    }

    /**
     * Remaining count of the deregistration window, or -1 when the device data or its window is
     * missing.
     */
    public int getDeviceDeregistrationsRemaining() {
        return accountDevices != null && accountDevices.getDeregistrationWindow() != null
                ? accountDevices.getDeregistrationWindow().getRemaining().intValue() : -1;
    }

    /**
     * End date of the deregistration window, or null under the same conditions as the count above.
     */
    public DateTime getRegistrationWindowRemaining() {
        return accountDevices != null && accountDevices.getDeregistrationWindow() != null
                ? accountDevices.getDeregistrationWindow().getEndDate() : null;
    }

}
