package axis.android.sdk.service.api;

import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.WWESearchResults;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

/**
 * Custom Axis Content API REST endpoints.
 */
public interface AxisContentApi {
    /**
     * Fetches the next page of an item list from the given link.
     *
     * @return Single {@link Response} of parsed {@link ItemList}
     */
    @GET
    @Headers({"type: profileAuthOptional", "scope: Catalog"})
    Single<Response<ItemList>> getNextPage(@Url String nextLink);

    /**
     * Fetches the next page of search results from the given link.
     *
     * @return Single {@link Response} of parsed {@link WWESearchResults}
     */
    @GET
    Single<Response<WWESearchResults>> getNextPageSearch(@Url String nextLink);
}
