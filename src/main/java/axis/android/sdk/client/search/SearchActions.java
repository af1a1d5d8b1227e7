/*
 * Builds search requests for the content API and returns them as Rx streams. Each call takes the
 * term, result limit and flags from a SearchParams. It adds the account's rating cap, subscription
 * and segmentation tags and the token manager's language code, all read when the method is called.
 * Both streams then pass through the same scheduler transformer and a transformer that unwraps the
 * response and reports errors on the stream.
 */
package axis.android.sdk.client.search;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.api.ContentApi;
import axis.android.sdk.service.model.SearchResults;
import axis.android.sdk.service.model.WWESearchResults;

import io.reactivex.Observable;

import javax.inject.Singleton;

@Singleton
public class SearchActions {

    private final ApiHandler apiHandler;

    private final SessionManager sessionManager;

    private final AccountModel accountModel;

    /**
     * Fetched from the Managers registry at construction rather than passed in, so it stays fixed
     * for the life of this instance.
     */
    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();

    private final ContentApi contentApi;

    public SearchActions(ApiHandler apiHandler
            , SessionManager sessionManager
            , AccountModel accountModel) {
        this.apiHandler = apiHandler;
        this.sessionManager = sessionManager;
        this.accountModel = accountModel;
        // The ContentApi service is created once here and reused by both search methods.
        this.contentApi = apiHandler.createService(ContentApi.class);
    }

    public Observable<SearchResults> getSearchResults(SearchParams searchParams) {

        // Arguments are positional and must match the order of ContentApi.search; device and
        // featured flags are inherited from BaseApiParams.
        return contentApi.search( searchParams.getTerm(),
                                  searchParams.getInclude(),
                                  searchParams.getGroup(),
                                  searchParams.getMaxResults(),
                                  accountModel.getMaxRating(),
                                  searchParams.getDevice(),
                                  accountModel.getSubscription(),
                                  accountModel.getSegmentationTags(),
                                  searchParams.getFeaturedFlags(),
                                  axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    public Observable<WWESearchResults>getSearchResultsWWE(SearchParams searchParams)  {

        // This endpoint takes the rating before max results and has no include or group arguments,
        // unlike search.
        return contentApi.wweSearch(searchParams.getTerm(),
                                    accountModel.getMaxRating(),
                                    searchParams.getMaxResults(),
                                    searchParams.getDevice(),
                                    accountModel.getSubscription(),
                                    accountModel.getSegmentationTags(),
                                    searchParams.getFeaturedFlags(),
                                    axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }
}
