package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.DeepLinkSummary;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.Plan;
import axis.android.sdk.service.model.SearchResults;
import axis.android.sdk.service.model.SuperstarList;
import axis.android.sdk.service.model.WWESearchResults;

import io.reactivex.Observable;

import java.util.List;

import org.joda.time.LocalDate;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Content API REST endpoints.
 */
public interface ContentApi {
    /**
     * Get next single item in playlist.
     *
     * @param itemId ID of item to retrieve next playlist item for
     * @param playlistId ID of playlist
     * @param timelineId ID of timeline
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param expand Expand item to include more details
     * @param device Device to retrieve media files for
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link axis.android.sdk.service.model.NextPlaybackItem}
     */
    @GET("items/{itemId}/next")
    Observable<Response<NextPlaybackItem>> getAnonNextPlaybackItem(@Path("itemId") String itemId, @Query("playlistId") String playlistId, @Query("timelineId") String timelineId, @Query("max_rating") String maxRating, @Query("expand") String expand, @Query("device") String device, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * List episodes based on filter parameters.
     *
     * @param showIds Show ids.
     * @param year Year with format YYYY.
     * @param pageSize Page size.
     * @param sortDirection Sort direction.
     * @param pagesCount Pages count.
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link axis.android.sdk.service.model.ItemList}
     */
    @GET("filter/episodes")
    Observable<Response<ItemList>> getFilteredEpisodeList(@Query("showIds") CollectionFormats.CSVParams showIds, @Query("year") Integer year, @Query("page_size") Integer pageSize, @Query("sortDirection") String sortDirection, @Query("pagesCount") Integer pagesCount, @Query("max_rating") String maxRating, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get item details
     *
     * @param id Asset ID
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param expand Expand item to include more details
     * @param selectSeason Include all episodes for specified season
     * @param useCustomId If set to true, use the custom item identifier (useCustomId) rather than standard identifier (id).
     * @param checkRating Retrieve rating with media files, if available
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link ItemDetail}
     */
    @GET("items/{id}")
    Observable<Response<ItemDetail>> getItem(@Path("id") String id, @Query("max_rating") String maxRating, @Query("expand") String expand, @Query("select_season") String selectSeason, @Query("use_custom_id") Boolean useCustomId, @Query("checkRating") Boolean checkRating, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get item children
     *
     * @param id ID of item to retrieve children for
     * @param page Page ID
     * @param pageSize Page size
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param order Result order
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link ItemList}
     */
    @GET("items/{id}/children")
    Observable<Response<ItemList>> getItemChildrenList(@Path("id") String id, @Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("order") String order, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get item deep link
     *
     * @param id Asset ID
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @return Observable {@link Response} of parsed {@link DeepLinkSummary}
     */
    @GET("deeplink/{id}")
    Observable<Response<DeepLinkSummary>> getItemPath(@Path("id") String id, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get similar assets (based on genres)
     *
     * @param id ID of item to compare
     * @param page Page ID
     * @param pageSize Page size
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link ItemList}
     */
    @GET("items/{id}/related")
    Observable<Response<ItemList>> getItemRelatedList(@Path("id") String id, @Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get a dynamic list of items
     *
     * @param id ID of list to retrieve
     * @param page Page ID
     * @param pageSize Page size
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param order Result order
     * @param orderBy Result order-by key
     * @param param List parameters
     * @param itemType Comma separate a list of assets: movies, series, episodes, epg
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link ItemList}
     */
    @GET("lists/{id}")
    Observable<Response<ItemList>> getList(@Path("id") String id, @Query("page") Integer page, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("order") String order, @Query("order_by") String orderBy, @Query("param") String param, @Query("item_type") String itemType, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get some dynamic lists of items
     *
     * @param listIds Comma-delimited list of list IDs to retrieve
     * @param pageSize Page size
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param order Result order
     * @param orderBy Result order-by key
     * @param itemType Comma separate a list of assets: movies, series, episodes, epg
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed list of {@link ItemList}
     */
    @GET("lists")
    Observable<Response<List<ItemList>>> getLists(@Query("ids") CollectionFormats.CSVParams listIds, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("order") String order, @Query("order_by") String orderBy, @Query("item_type") String itemType, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Retrieve a schedules snapshot, which shows the current broadcasting schedule
     *
     * @param channelId Filter schedules for a comma-separated list of channels
     * @param size Number of items to fetch
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed list of {@link ItemSchedule}
     */
    @GET("schedule/now")
    Observable<Response<List<ItemSchedule>>> getOnNow(@Query("channelId") String channelId, @Query("size") Integer size, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get subscription plan details
     *
     * @param id Subscription plan ID
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link Plan}
     */
    @GET("plans/{id}")
    Observable<Response<Plan>> getPlan(@Path("id") String id, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get URLs for an item
     *
     * @param id ID of item to retrieve URLs for
     * @param delivery Types of media file delivery URLs to include
     * @param resolution Resolution of the video to stream
     * @param device Device to stream to
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed list of {@link MediaFile}
     */
    @GET("items/{id}/videos")
    Observable<Response<List<MediaFile>>> getPublicItemMediaFiles(@Path("id") String id, @Query("delivery") List<String> delivery, @Query("resolution") String resolution, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Retrieve an electronic program guide, which shows the future broadcasting schedules
     *
     * @param channels Filter schedules for a comma-separated list of channels
     * @param date Selected date
     * @param hour Selected hour
     * @param duration Duration that the schedule will cover in minutes
     * @param intersect Set to true to return items intersecting the selected time range
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed list of {@link ItemScheduleList}
     */
    @GET("schedules")
    Observable<Response<List<ItemScheduleList>>> getSchedules(@Query("channels") CollectionFormats.CSVParams channels, @Query("date") LocalDate date, @Query("hour") Integer hour, @Query("duration") Integer duration, @Query("intersect") Boolean intersect, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Get superstars details
     *
     * @return Observable {@link Response} of parsed {@link SuperstarList}
     */
    @GET("superstars")
    Observable<Response<SuperstarList>> getSuperstars(@Query("lang") String locale, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("segments") CollectionFormats.CSVParams segments);

    /**
     * Fetches a list of items which are next in line to play. These items are selected based on a timeline (see {@link ContentApi#getTimelineList}) defined by a next element in the link.
     *
     * @param timelineId ID of the timeline to retrieve playlist items for. If no item ID is specified, the item at the start of the timeline is returned.
     * @param startDate Filter out items no later than specified date
     * @param nextItemId Item ID that is at the start of this timeline and list.
     * @param pageSize Page size
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link ItemList}
     */
    @GET("timeline")
    Observable<Response<ItemList>> getTimelineList(@Query("timelineId") String timelineId, @Query("startDate") String startDate, @Query("nextItemId") String nextItemId, @Query("page_size") Integer pageSize, @Query("max_rating") String maxRating, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Search content
     *
     * @param term Search term
     * @param include Include specified fields in results
     * @param group Group results by latest airing date
     * @param maxResults Maximum number of results to return
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link SearchResults}
     */
    @GET("search")
    Observable<Response<SearchResults>> search(@Query("term") String term, @Query("include") CollectionFormats.CSVParams include, @Query("group") Boolean group, @Query("max_results") Integer maxResults, @Query("max_rating") String maxRating, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Search content
     *
     * @param term Search term
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param maxListPrefetch Maximum number of pages of lists to prefetch
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link WWESearchResults}
     */
    @GET("lookup")
    Observable<Response<WWESearchResults>> wweSearch(@Query("term") String term, @Query("max_rating") String maxRating, @Query("max_list_prefetch") Integer maxListPrefetch, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Search content
     *
     * @param ids Comma-delimited list of search category IDs to search
     * @param term Search term
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link WWESearchResults}
     */
    @GET("lookup/categories")
    Observable<Response<WWESearchResults>> wweSearchCategories(@Query("ids") CollectionFormats.CSVParams ids, @Query("term") String term, @Query("max_rating") String maxRating, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

    /**
     * Search category
     *
     * @param category Content category
     * @param term Search term
     * @param page Initial page index
     * @param maxRating Only retrieve content with {@code rating} equal to provided value or lower
     * @param sort Sort order
     * @param device Device to retrieve media files for
     * @param sub Subtitles format (only applies to DASH videos)
     * @param segments A list of segments for all flavours.
     * @return Observable {@link Response} of parsed {@link WWESearchResults}
     */
    @GET("lookup/{category}")
    Observable<Response<WWESearchResults>> wweSearchCategory(@Path("category") String category, @Query("term") String term, @Query("page") Integer page, @Query("max_rating") String maxRating, @Query("sort") String sort, @Query("device") String device, @Query("sub") String sub, @Query("segments") CollectionFormats.CSVParams segments, @Query("ff") CollectionFormats.CSVParams filterableFields, @Query("lang") String locale);

}
