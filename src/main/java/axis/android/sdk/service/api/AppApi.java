package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.FirebaseRemoteConfig;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageNow;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * App API REST endpoints.
 */
public interface AppApi {
    /**
     * Get general application configuration information
     *
     * @return Observable {@link Response} of parsed {@link AppConfig}
     */
    @GET("config")
    Observable<Response<AppConfig>> getAppConfig(@Query("include") CollectionFormats.CSVParams include, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get Firebase configuration information
     *
     * @return Observable {@link Response} of parsed {@link FirebaseRemoteConfig}
     */
    @GET("firebaseConfig")
    Observable<Response<FirebaseRemoteConfig>> getFirebaseConfig(@Query("device") String device);

    /**
     * Get page
     *
     * @param path Page path
     * @param listPageSize Default page size for lists
     * @param listPageSizeLarge Default page size for large lists
     * @param maxListPrefetch Maximum number of pages of lists to prefetch
     * @param itemDetailExpand Expand preferences for item details
     * @param itemDetailSelectSeason Specify season preference for items in a series
     * @param textEntryFormat Specify format for text entries
     * @param maxRating Restrict entitlements only to these rating (or lower)
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link Page}
     */
    @GET("page")
    Observable<Response<Page>> getPage(@Query("path") String path, @Query("list_page_size") Integer listPageSize, @Query("list_page_size_large") Integer listPageSizeLarge, @Query("max_list_prefetch") Integer maxListPrefetch, @Query("item_detail_expand") String itemDetailExpand, @Query("item_detail_select_season") String itemDetailSelectSeason, @Query("text_entry_format") String textEntryFormat, @Query("max_rating") String maxRating, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get page (now)
     *
     * @param path Page path
     * @param listPageSize Default page size for lists
     * @param listPageSizeLarge Default page size for large lists
     * @param maxListPrefetch Maximum number of pages of lists to prefetch
     * @param itemDetailExpand Expand preferences for item details
     * @param itemDetailSelectSeason Specify season preference for items in a series
     * @param textEntryFormat Specify format for text entries
     * @param maxRating Restrict entitlements only to these rating (or lower)
     * @param schedulePageSize Maximum number of schedule list items to fetch.
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link PageNow}
     */
    @GET("page/now")
    Observable<Response<PageNow>> getPageNow(@Query("path") String path, @Query("list_page_size") Integer listPageSize, @Query("list_page_size_large") Integer listPageSizeLarge, @Query("max_list_prefetch") Integer maxListPrefetch, @Query("item_detail_expand") String itemDetailExpand, @Query("item_detail_select_season") String itemDetailSelectSeason, @Query("text_entry_format") String textEntryFormat, @Query("max_rating") String maxRating, @Query("schedule_page_size") Integer schedulePageSize, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

}
