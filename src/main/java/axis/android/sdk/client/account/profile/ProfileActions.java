/*
 * Wraps the profile endpoints of the remote API and keeps the local ProfileModel in step with
 * them. Each request method builds a ProfileApi call from ListParams or ItemParams, filter values
 * held by AccountModel and a language code. It runs the call through setSchedulers and
 * unWrapResponseWithErrorOnStream, then narrows the stream to a Single, Maybe or Completable.
 * Writes such as bookmarking, rating and removing watched items update ProfileModel only once the
 * server responds. The continue-watching and watched lists read ProfileModel's per-page cache
 * first and call the API only on a miss.
 */
package axis.android.sdk.client.account.profile;

import android.text.TextUtils;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.base.network.ApiConstants;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListOrderByType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.api.ProfileApi;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.FavoriteSuperStar;
import axis.android.sdk.service.model.FavoriteSuperStarsRequest;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.UserRating;
import axis.android.sdk.service.model.Watched;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import static axis.android.sdk.client.account.TokenRequestUtils.getProfileCatalogueToken;
import static axis.android.sdk.client.rx.AppTransformers.Observables.unWrapResponseWithErrorOnStream;
import static axis.android.sdk.common.rx.RxUtils.Observables.setSchedulers;

/**
 * Marked as a singleton so that one instance, and with it one ProfileModel, is shared through the
 * injection graph.
 */
@Singleton
public class ProfileActions {

    /**
     * Taken from the static Managers registry when the instance is built, not injected; most
     * requests read their language code from it, while the bulk bookmark, watched-removal and
     * favourites calls use sessionManager instead.
     */
    private AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();

    private final SessionManager sessionManager;
    private final ProfileApi profileApi;
    private final ProfileModel profileModel;
    private final AccountModel accountModel;
    private final AuthActions authActions;

    @Inject
    public ProfileActions(ApiHandler apiHandler, SessionManager sessionManager, ProfileModel profileModel,
                          AccountModel accountModel, AuthActions authActions) {
        this.sessionManager = sessionManager;
        // The API client is created once here from the handler, and every request in this class
        // goes through this single ProfileApi instance.
        this.profileApi = apiHandler.createService(ProfileApi.class);
        this.profileModel = profileModel;
        this.accountModel = accountModel;
        this.authActions = authActions;
    }

    /**
     * Only drops ProfileModel's cached data; no server call is made.
     */
    public void clear() {
        profileModel.clearCache();
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    /**
     * Copies the eleven listed fields one to one into a new summary and leaves any other summary
     * fields unset; profileDetail must not be null, because every getter is called on it.
     */
    public static ProfileSummary convertToProfileSummery(ProfileDetail profileDetail) {
        return new ProfileSummary()
                .id(profileDetail.getId())
                .name(profileDetail.getName())
                .pinEnabled(profileDetail.getPinEnabled())
                .purchaseEnabled(profileDetail.getPurchaseEnabled())
                .color(profileDetail.getColor())
                .segments(profileDetail.getSegments())
                .isActive(profileDetail.getIsActive())
                .marketingEnabled(profileDetail.getMarketingEnabled())
                .maxRatingContentFilter(profileDetail.getMaxRatingContentFilter())
                .minRatingPlaybackGuard(profileDetail.getMinRatingPlaybackGuard())
                .languageCode(profileDetail.getLanguageCode());
    }

    /**
     * Authorizes the profile with a token built from the pin and profile id, then loads the
     * profile; the returned access tokens are not used here, and if authorization fails getProfile
     * is never called.
     */
    public Single<ProfileDetail> requestProfile(String pin, String profileId) {
        return authActions.authorizeProfile(getProfileCatalogueToken(pin, profileId))
                .flatMap(accessTokens -> getProfile());
    }

    /**
     * Stores the fetched details in ProfileModel only on success, so a failed response leaves the
     * cached profile as it was; singleOrError fails if the stream yields no item or more than one.
     */
    public Single<ProfileDetail> getProfile() {
        return profileApi.getProfile(null,
                axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(profileModel::updateProfile);
    }

    public Observable<Bookmark> getItemBookmark(String itemId) {
        return profileApi.getItemBookmark(itemId, null, axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream());
    }

    /**
     * Answers from ProfileModel's local bookmark state without a network call, so the result
     * depends on what has already been recorded in the model.
     */
    public boolean isItemBookmarked(String itemId) {
        return profileModel.isBookmarked(itemId);
    }

    public Observable<UserRating> getItemRating(String itemId) {
        return profileApi.getItemRating(itemId, null, axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream());
    }

    /**
     * Checks the pin for the profile through AuthActions without fetching the profile, unlike
     * requestProfile.
     */
    public Completable validatePin(String pin, String profileId) {
        return authActions.authorizeProfilePin(getProfileCatalogueToken(pin, profileId));
    }

    /**
     * Order and item type are sent as their toString text, or as null when unset. Max rating comes
     * from listParams here, whereas the continue-watching and watched lists use accountModel's
     * rating. Results are not cached.
     */
    public Single<ItemList> getBookmarksList(ListParams listParams) {
        return profileApi.getBookmarkList(listParams.getPage(), listParams.getMaxRating(),
                listParams.getPageSize(), listParams.getOrder() != null ? listParams.getOrder().toString() : null,
                listParams.getItemType() != null ? listParams.getItemType().toString() : null, listParams.getDevice(),
                accountModel.getSubscription(), accountModel.getSegmentationTags(),
                listParams.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    public Single<Map<String, DateTime>> getBookmarks() {
        return profileApi.getBookmarks(null, axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * The Bookmark returned by the server is added to ProfileModel as it arrives, before the
     * stream is narrowed to a single value.
     */
    public Single<Bookmark> addBookmark(final String itemId) {
        return profileApi.bookmarkItem(itemId, null, axisTokenManager.getLanguageCode(), null)
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .doOnNext(profileModel::addBookmark)
                .singleOrError();
    }

    /**
     * The model is updated with the requested ids, not with anything the server returns, once for
     * each item the response stream emits; ignoreElements then reduces the stream to a completion
     * signal.
     */
    public Completable addBookmarks(final List<String> itemIds) {
        return profileApi.createBookmarks(itemIds, null, sessionManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .doOnNext(aVoid -> profileModel.addBookmarks(itemIds))
                .ignoreElements();
    }

    /**
     * The local bookmark is removed only when the delete stream completes; an error skips
     * doOnComplete and leaves ProfileModel unchanged.
     */
    public Completable removeBookmark(final String itemId) {
        return profileApi.deleteItemBookmark(itemId, null, axisTokenManager.getLanguageCode(), null)
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .doOnComplete(() -> profileModel.removeBookmark(itemId));
    }

    /**
     * The ids are sent as one comma-separated parameter through CSVParams, and the model drops
     * them only after the request completes without error.
     */
    public Completable removeBookmarks(final List<String> itemIds) {
        return profileApi.deleteBookmarks(new CSVParams(itemIds), null, sessionManager.getLanguageCode(), null)
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .doOnComplete(() -> profileModel.removeBookmarks(itemIds));
    }

    /**
     * Looks up the page in ProfileModel's continue-watching cache first. On a miss it calls the
     * API and stores the result under that page number; on a hit it replays the cached list
     * without any request. Example: asking for page 2 twice makes the second call come from the
     * cache if the first stored it.
     */
    public Single<ItemList> getContinueWatchingList(ListParams listParams) {
        return profileModel.getContinueWatchingPageCache(listParams.getPage())
                .flatMap(optional -> optional.isEmpty()
                        ? profileApi.getContinueWatchingList(listParams.getShowItemType(),
                        new CSVParams(listParams.getIncludeListData()), listParams.getPage(), listParams.getPageSize(),
                        accountModel.getMaxRating(), listParams.getDevice(), accountModel.getSubscription(),
                        accountModel.getSegmentationTags(), listParams.getFeaturedFlags(),
                        axisTokenManager.getLanguageCode())
                        .compose(setSchedulers())
                        .compose(unWrapResponseWithErrorOnStream())
                        .doOnNext(list -> profileModel.updateContinueWatchingPageCache(listParams.getPage(), list))
                        : Observable.just(optional.get()))
                .singleOrError();
    }

    /**
     * Uses the same cache-then-API pattern as the continue-watching list, keyed by page in the
     * watched cache. The fourth argument is fixed to false, where getWatchedListUncached passes
     * its showAll flag, and orderBy falls back to DATE_MODIFIED when unset.
     */
    public Single<ItemList> getWatchedList(ListParams listParams) {
        return profileModel.getWatchedPageCache(listParams.getPage())
                .flatMap(listOptional -> listOptional.isEmpty()
                        ? profileApi.getWatchedList(listParams.getPage(), listParams.getPageSize(),
                        listParams.getCompleted(), false,
                        listParams.getOrder() != null ? listParams.getOrder().toString() : null,
                        accountModel.getMaxRating(),
                        (listParams.getOrderBy() != null ? listParams.getOrderBy() : ListOrderByType.DATE_MODIFIED)
                                .toString(),
                        listParams.getItemType() != null ? listParams.getItemType().toString() : null,
                        listParams.getDevice(), accountModel.getSubscription(), accountModel.getSegmentationTags(),
                        listParams.getFeaturedFlags(), axisTokenManager.getLanguageCode())
                        .compose(setSchedulers())
                        .compose(unWrapResponseWithErrorOnStream())
                        .doOnNext(list -> getProfileModel().updateWatchedPageCache(listParams.getPage(), list))
                        : Observable.just(listOptional.get()))
                .singleOrError();
    }

    /**
     * Always calls the API and never reads or writes the watched page cache, so it serves callers
     * that need fresh data or the showAll variant.
     */
    public Single<ItemList> getWatchedListUncached(ListParams listParams, boolean showAll) {
        return profileApi.getWatchedList(listParams.getPage(), listParams.getPageSize(), listParams.getCompleted(),
                showAll,
                listParams.getOrder() != null ? listParams.getOrder().toString() : null,
                accountModel.getMaxRating(),
                (listParams.getOrderBy() != null ? listParams.getOrderBy() : ListOrderByType.DATE_MODIFIED).toString(),
                listParams.getItemType() != null ? listParams.getItemType().toString() : null, listParams.getDevice(),
                accountModel.getSubscription(), accountModel.getSegmentationTags(),
                listParams.getFeaturedFlags(), axisTokenManager.getLanguageCode()).compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * Removes the ids from ProfileModel's watched data only after the server delete completes.
     */
    public Completable removeWatched(final List<String> itemIds) {
        return profileApi.deleteWatched(new CSVParams(itemIds), null, sessionManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .doOnComplete(() -> profileModel.removeWatched(itemIds));
    }

    /**
     * Reports a playback position with ApiConstants.featuredFlags and, unlike putItemWatched,
     * leaves ProfileModel untouched; firstElement yields an empty Maybe when the response stream
     * has no item.
     */
    public Maybe<Watched> setItemWatchedStatus(String item, int positionSeconds) {
        return profileApi.setItemWatchedStatus(item, positionSeconds, ApiConstants.featuredFlags,
                axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .firstElement();
    }

    /**
     * orderBy is sent as given or as null, with no DATE_MODIFIED fallback as in the watched lists.
     */
    public Single<ItemList> getRatingsList(ListParams listParams) {
        return profileApi.getRatingsList(listParams.getPage(), listParams.getPageSize(),
                listParams.getOrder() != null ? listParams.getOrder().toString() : null,
                listParams.getOrderBy() != null ? listParams.getOrderBy().toString() : null,
                listParams.getItemType() != null ? listParams.getItemType().toString() : null, listParams.getDevice(),
                accountModel.getSubscription(), accountModel.getSegmentationTags(),
                listParams.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * The UserRating returned by the server is stored in ProfileModel as it arrives.
     */
    public Single<UserRating> rateItem(final String itemId, Integer rating) {
        return profileApi.rateItem(itemId, rating, null, axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .doOnNext(profileModel::rate)
                .singleOrError();
    }

    public Single<NextPlaybackItem> getNextPlaybackItem(ItemParams itemParams) {
        return getNextPlaybackItem(itemParams, null);
    }

    /**
     * Asks the server what should play after the given item, optionally within a playlist; the
     * expand type is sent as text or as null.
     */
    public Single<NextPlaybackItem> getNextPlaybackItem(ItemParams itemParams, String playlistId) {
        return profileApi.getNextPlaybackItem(itemParams.getId(), playlistId, null, accountModel.getMaxRating(),
                itemParams.getExpandType() != null ? itemParams.getExpandType().toString() : null,
                itemParams.getDevice(), accountModel.getSubscription(), accountModel.getSegmentationTags(),
                itemParams.getFeaturedFlags(), axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * Same endpoint as setItemWatchedStatus but with null featured flags, and each returned
     * Watched record is stored in ProfileModel against the given id; the Observable is returned as
     * is, so the caller decides how many items to take.
     */
    public Observable<Watched> putItemWatched(String id, Integer position) {
        return profileApi.setItemWatchedStatus(id, position, null, axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .doOnNext(watched -> profileModel.addWatchedItem(id, watched));
    }

    /**
     * Not cached: every call goes to the server.
     */
    public Single<List<FavoriteSuperStar>> getFavoritesList() {
        return profileApi.getFavoriteSuperStars(null, sessionManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * Sends the request body unchanged and completes once the response stream ends; ProfileModel
     * is not updated.
     */
    public Completable addFavorites(final FavoriteSuperStarsRequest superstars) {
        return profileApi.createFavoriteSuperStars(superstars, null, sessionManager.getLanguageCode(), null)
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    /**
     * The ids are joined into one comma-separated parameter, and no local state changes.
     */
    public Completable removeFavorites(final List<String> axisIds) {
        return profileApi.deleteFavoriteSuperStars(new CSVParams(axisIds), null, sessionManager.getLanguageCode(),
                null)
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    /**
     * Reads the rail id from the extra field of listParams. Anything that is not a non-empty
     * String yields an error Single rather than a thrown exception: for example, an extra of
     * Integer 5 becomes null and fails, as does a null extra.
     */
    public Single<ItemList> getRecommendationsList(ListParams listParams) {
        final String extra = listParams.getExtra() instanceof String ? (String) listParams.getExtra() : null;

        if (TextUtils.isEmpty(extra)) {
            return Single.error(new IllegalArgumentException("ListParams do not contain any railId in its tag field"));
        }

        return getRecommendationsList(listParams, extra);
    }

    /**
     * Uses listParams' own max rating rather than accountModel's, and the fourth argument is
     * always null.
     */
    public Single<ItemList> getRecommendationsList(ListParams listParams, String railId) {
        return profileApi.getRecommendationsList(railId, listParams.getPage(), listParams.getPageSize(), null,
                listParams.getMaxRating(), listParams.getDevice(), accountModel.getSubscription(),
                accountModel.getSegmentationTags(), listParams.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(setSchedulers())
                .compose(unWrapResponseWithErrorOnStream())
                .singleOrError();
    }
}
