/*
 * Drives the hero area of an item detail page by picking the main button state: watch, resume,
 * next episode or subscribe. The choice depends on entitlement and resume points, and for shows on
 * the next episode fetched from the profile endpoint or the anonymous endpoint. initWatchState
 * sets the first state. For shows that state is CHECK_NEXT_EPISODE until
 * checkNextEpisodeAvailable's request ends; the result is stored in watchItem and a signal goes
 * out on nextEpisodeAction, after which the view rereads the state, titles and ids. It also
 * exposes bookmarks, ratings, the first trailer id and a sign-in URL.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import android.content.Context;

import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.UserRating;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.utils.CommonUtils;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public class DhHeroViewModel extends ItemDetailViewModel {

    /**
     * Emits the same value on success, on an empty result and on error. Listeners only learn that
     * the check finished and must read watchState themselves.
     */
    private final PublishRelay<NextEpisodeAction> nextEpisodeAction = PublishRelay.create();

    // local variables
    private ItemDetail watchItem;
    /**
     * watchState stays null until initWatchState runs. watchItem holds the next episode and is
     * null before a fetch or when none exists.
     */
    private WatchState watchState;

    private static final int STAR_PER_POINT = 2;

    public DhHeroViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry, contentActions);
    }

    public void initWatchState() {
        if (treatAsShow()) {
            watchState = WatchState.CHECK_NEXT_EPISODE;
        } else if (isItemEntitled()) {
            watchState = isWatchOrResume();
        } else {
            watchState = WatchState.SUBSCRIBE;
        }
    }

    public boolean isAuthorized() {
        return getAccountActions().isAuthorized();
    }

    public PublishRelay<NextEpisodeAction> getNextEpisodeAction() {
        return nextEpisodeAction;
    }

    public WatchState getWatchState() {
        return watchState;
    }

    public String getWatchBtnText(Context context) {
        if (watchState == null) {
            return null;
        }

        // CHECK_NEXT_EPISODE has no label, so while the fetch is pending it falls to the default
        // branch, which logs and returns null.
        switch (watchState) {
            case WATCH:
                return context.getString(R.string.btn_txt_main_action_watch);
            case RESUME:
                return context.getString(R.string.btn_txt_main_action_resume);
            case NEXT_EPISODE:
                return context.getString(R.string.btn_txt_main_action_next);
            case SUBSCRIBE:
                return context.getString(R.string.btn_txt_main_action_subscribe);
            default:
                AxisLogger.instance().e("Unknown watch state when get watch btn text.");
                return null;
        }
    }

    public void checkNextEpisodeAvailable(CompositeDisposable disposable) {
        if (treatAsShow()) {
            // Clearing watchItem and resetting the state first means the getters answer with
            // first-episode defaults until the response arrives. Non-show items skip the request
            // entirely.
            watchItem = null;
            watchState = WatchState.CHECK_NEXT_EPISODE;
            disposable.add(requestNextEpisode()
                    .subscribe(this::processEpisodeNextItem, this::onNextEpisodeError));
        }
    }

    public int getNextEpisodeNumber() {
        // Without a fetched episode both numbers default to 1, which isFirstEpisode reads as
        // season 1, episode 1.
        return watchItem == null ? 1 : watchItem.getEpisodeNumber();
    }

    public int getNextSeasonNumber() {
        return watchItem == null || watchItem.getSeason() == null
                ? 1
                : watchItem.getSeason().getSeasonNumber();
    }

    public String getNextEpisodeTitle() {
        return watchItem == null ? null : CommonUtils.getEpisodeTitle(watchItem);
    }

    public String getNextEpisodeDescription() {
        return watchItem == null ? null : watchItem.getDescription();
    }

    public String getVideoId() {
        // For shows, the playable id is the next episode's id, or the first episode's id before a
        // fetch or when no next episode was found.
        if (treatAsShow()) {
            return watchItem == null
                    ? getFirstEpisodeId()
                    : watchItem.getId();
        }
        return getItem().getId();
    }

    public String getPlayableTrailerId() {
        // Only the first trailer is ever returned.
        return getTrailers() == null || getTrailers().isEmpty()
                ? null
                : getTrailers().get(0).getId();
    }

    public String getSynopsisTitle() {
        // The next episode's title and description are used only in the cases shouldShowNextTitle
        // accepts; otherwise the item's own text is returned.
        return shouldShowNextTitle()
                ? watchItem.getTitle()
                : getTitle();
    }

    public String getSynopsisDescription() {
        return shouldShowNextTitle()
                ? watchItem.getDescription()
                : getDescription();
    }

    public String getWebSiteUrl() {
        // Casts the application context to AxisApplication. The base URL built from it feeds the
        // sign-in URL helper.
        AxisApplication axisApplication = (AxisApplication) getContentActions().getResourceProvider().getApplicationContext();
        String overrideBaseUrl = axisApplication.buildBaseUrl("https://cdn.streaming.example/api", "client-vendor.example/api/");
        return EnvironmentUtils.getSignInUrl(overrideBaseUrl);
    }

    public ItemSummary.TypeEnum getType() {
        return getItemDetail().getType();
    }

    public boolean isItemBookmarked() {
        return getProfileModel().isBookmarked(getDetailId());
    }

    public Completable deleteBookmark() {
        return getProfileActions().removeBookmark(getDetailId());
    }

    public Single<Bookmark> bookmarkItem() {
        return getProfileActions().addBookmark(getDetailId());
    }

    public Single<UserRating> rateItem(int rating) {
        return getProfileActions().rateItem(getDetailId(), rating);
    }

    public int getItemRating() {
        // Returns 0 when there is no profile model.
        return getProfileModel() == null
                ? 0
                : getProfileModel().getRating(getDetailId());
    }

    public int getRatingStar(int rating) {
        // Integer division halves the rating and drops the remainder, so 7 becomes 3 stars and 1
        // becomes 0.
        return rating / STAR_PER_POINT;
    }

    public boolean shouldShowNextTitle() {
        // Because && binds tighter than ||, this means: a show that is in RESUME or NEXT_EPISODE,
        // or a show in SUBSCRIBE with a fetched episode other than season 1, episode 1. WATCH and
        // CHECK_NEXT_EPISODE never show the next-episode text.
        return treatAsShow()
                && ((watchState == WatchState.RESUME
                || watchState == WatchState.NEXT_EPISODE)
                || watchState == WatchState.SUBSCRIBE
                && watchItem != null
                && !isFirstEpisode());
    }

    public enum WatchState {
        WATCH,
        RESUME,
        SUBSCRIBE,
        CHECK_NEXT_EPISODE,
        NEXT_EPISODE
    }

    public enum NextEpisodeAction {
        NEXT_EPISODE_AVAILABLE
    }

    private Single<NextPlaybackItem> requestNextEpisode() {
        ItemParams itemParams = new ItemParams(getShow().getId());
        // Requests the show's ANCESTORS expansion. Signed-in users go through the profile endpoint
        // and everyone else through the anonymous item endpoint.
        itemParams.setExpandType(ItemParams.ExpandType.ANCESTORS);
        return isAuthorized()
                ? getProfileActions().getNextPlaybackItem(itemParams)
                : getItemActions().getAnonNextPlaybackItem(itemParams);
    }

    private void processEpisodeNextItem(NextPlaybackItem nextPlaybackItem) {
        // A null response, or one with no next episode, leaves watchItem null and sets SUBSCRIBE.
        if (nextPlaybackItem != null && nextPlaybackItem.getNext() != null) {
            watchItem = nextPlaybackItem.getNext();
            refreshWatchStateForNext();
        } else {
            watchItem = null;
            watchState = WatchState.SUBSCRIBE;
        }
        nextEpisodeAction.accept(NextEpisodeAction.NEXT_EPISODE_AVAILABLE);
    }

    private void refreshWatchStateForNext() {
        // For the fetched episode, not being entitled gives SUBSCRIBE and being entitled with a
        // resume point gives RESUME. Otherwise, season 1, episode 1 gives WATCH and any later
        // episode gives NEXT_EPISODE.
        if (isItemEntitled(watchItem)) {
            if (hasResumePoint(watchItem)) {
                watchState = WatchState.RESUME;
            } else if (isFirstEpisode()) {
                watchState = WatchState.WATCH;
            } else {
                watchState = WatchState.NEXT_EPISODE;
            }
        } else {
            watchState = WatchState.SUBSCRIBE;
        }
    }

    private boolean isItemEntitled(ItemSummary itemSummary) {
        return getEntitlementsService().isItemEntitledToStream(itemSummary);
    }

    private WatchState isWatchOrResume() {
        return hasResumePoint()
                ? WatchState.RESUME
                : WatchState.WATCH;
    }

    private boolean hasResumePoint() {
        return getResumePointService().hasResumePoint(getVideoId());
    }

    private boolean hasResumePoint(ItemSummary itemSummary) {
        return getResumePointService().hasResumePoint(itemSummary.getId());
    }

    private boolean isFirstEpisode() {
        return getNextSeasonNumber() == 1 && getNextEpisodeNumber() == 1;
    }

    private void onNextEpisodeError(Throwable throwable) {
        // A null throwable is logged with a fixed message.
        AxisLogger.instance()
                .e(throwable == null ? "Next unknown error" : throwable.getMessage());
        // The state falls to SUBSCRIBE and the relay still fires, so the view leaves its pending
        // state before the base class's onError runs.
        watchState = WatchState.SUBSCRIBE;
        nextEpisodeAction.accept(NextEpisodeAction.NEXT_EPISODE_AVAILABLE);
        onError(throwable);
    }
}
