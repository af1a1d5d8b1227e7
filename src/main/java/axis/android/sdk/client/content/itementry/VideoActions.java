/*
 * Fetches an item's public media files as a Single. The request is the same one
 * ItemActions.getVideos sends, built from ItemParams and the account's subscription and tags. This
 * version also reports failures through onError with the current page route. singleOrError then
 * turns the stream into exactly one result or an error.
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
import axis.android.sdk.service.model.MediaFile;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class VideoActions extends BaseContentActions {
    private AccountModel accountModel;
    private final PageModel pageModel;

    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();

    public VideoActions(
            ApiHandler apiHandler,
            SessionManager sessionManager,
            AccountModel accountModel,
            PageModel pageModel,
            AnalyticsActions analyticsActions) {
        super(apiHandler, sessionManager, analyticsActions);
        this.accountModel = accountModel;
        this.pageModel = pageModel;
    }

    /**
     * The page route for error analytics is read when the error occurs. An empty stream, or one
     * emitting more than once, becomes an error through singleOrError.
     */
    public Single<List<MediaFile>> getVideosFree(ItemParams params) {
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
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, new AnalyticsUiModel().pageRoute(pageModel.getPageRoute())))
                .singleOrError();
    }
}
