/*
 * Wraps the content API calls for a single item: full item detail, public media files and the next
 * item to play for an anonymous viewer. Each request mixes values from ItemParams with
 * account-wide values from AccountModel (rating, subscription, segmentation tags) and a language
 * code. It then runs through the shared scheduler and response-unwrapping transformers. Only
 * getItem reports failures through onError, tagged with the page route. ItemModel is only held
 * here and handed out through getItemModel.
 */
package axis.android.sdk.client.content.itementry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.BaseContentActions;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.NextPlaybackItem;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class ItemActions extends BaseContentActions {
    private final AccountModel accountModel;
    private final ItemModel itemModel;
    private final PageModel pageModel;

    /**
     * Taken once when the object is built; the language code itself is read again on every
     * request.
     */
    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();

    public ItemActions(
            ApiHandler apiHandler,
            SessionManager sessionManager,
            AccountModel accountModel,
            ItemModel itemModel,
            PageModel pageModel,
            AnalyticsActions analyticsActions) {
        super(apiHandler, sessionManager, analyticsActions);
        this.accountModel = accountModel;
        this.itemModel = itemModel;
        this.pageModel = pageModel;
    }

    /**
     * The max rating comes from the account, not from params. Expand type and season selection are
     * turned into their lowercase wire strings, or passed as null when unset. The page route for
     * error analytics is read when the error arrives, not when the request is built. singleOrError
     * turns an empty stream, or one with more than one emission, into an error.
     */
    public Single<ItemDetail> getItem(ItemParams params) {
        return contentApi.getItem(
                params.getId(),
                accountModel.getMaxRating(),
                params.getExpandType() != null ? params.getExpandType().toString() : null,
                params.getSelectSeason() != null ? params.getSelectSeason().toString() : null,
                params.isUseCustomId(),
                null,
                params.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                params.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, new AnalyticsUiModel().pageRoute(pageModel.getPageRoute())))
                .singleOrError();
    }

    /**
     * Unlike getItem, failures here go to the subscriber only: there is no onError call and no
     * singleOrError, so the caller receives the raw Observable.
     */
    public Observable<List<MediaFile>> getVideos(ItemParams params) {
        return contentApi.getPublicItemMediaFiles(
                params.getId(),
                params.getDelivery(),
                params.getResolution(),
                params.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                params.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    /**
     * Same as the two-argument form with no context id.
     */
    public Single<NextPlaybackItem> getAnonNextPlaybackItem(ItemParams params) {
        return getAnonNextPlaybackItem(params, null);
    }

    /**
     * Differs from getItem in where values come from. Max rating is taken from params, and is null
     * unless setMaxRating was called. The language code comes from sessionManager rather than the
     * token manager. No subscription is sent.
     */
    public Single<NextPlaybackItem> getAnonNextPlaybackItem(ItemParams params, String contextId) {
        return contentApi.getAnonNextPlaybackItem(
                params.getId(),
                contextId,
                null,
                params.getMaxRating(),
                params.getExpandType() != null ? params.getExpandType().toString() : null,
                params.getDevice(),
                accountModel.getSegmentationTags(),
                params.getFeaturedFlags(),
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    public ItemModel getItemModel() {
        return this.itemModel;
    }
}
