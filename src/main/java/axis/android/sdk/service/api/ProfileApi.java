package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.FavoriteSuperStar;
import axis.android.sdk.service.model.FavoriteSuperStarsRequest;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.TimelineWatched;
import axis.android.sdk.service.model.UserRating;
import axis.android.sdk.service.model.Watched;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileApi {
    /**
     * Get user profile detail
     * Get user profile detail
     *
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<ProfileDetail>>
     */
    @GET("account/profile")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<ProfileDetail>> getProfile(
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Get user ratings
     * Get user ratings
     *
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Map<String, Integer>>>
     */
    @GET("account/profile/ratings")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Map<String, Integer>>> getRatings(
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Get rating for this item
     * Get user's rating for this item
     *
     * @param itemId target item
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<UserRating>>
     */
    @GET("account/profile/ratings/{itemId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<UserRating>> getItemRating(
            @Path("itemId") String itemId,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Create user rating
     * Rate the item and create a user score for it.
     *
     * @param itemId target item
     * @param rating required - user rating for item
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<UserRating>>
     */
    @PUT("account/profile/ratings/{itemId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<UserRating>> rateItem(
            @Path("itemId") String itemId,
            @Query("rating") Integer rating,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Get bookmarks for this profile
     * Get all bookmarks for this profile
     *
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Map<String, DateTime>>>
     */
    @GET("account/profile/bookmarks")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Map<String, DateTime>>> getBookmarks(
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Get bookmarks for this profile
     * Get all bookmarks for this profile entity.
     *
     * @param itemId target item
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Bookmark>>
     */
    @GET("account/profile/bookmarks/{itemId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Bookmark>> getItemBookmark(
            @Path("itemId") String itemId,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Create list of bookmarks
     * Create list of bookmakrs
     *
     * @param assetAxisIdList list of asset axisIds
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Void>>
     */
    @POST("account/profile/bookmarks")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })

    Observable<Response<Void>> createBookmarks(
            @Body List<String> assetAxisIdList,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Delete list of bookmarks.
     * Delete list of bookmarks.
     *
     * @param ids list of csv asset id
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Void>>
     */
    @DELETE("account/profile/bookmarks")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Void>> deleteBookmarks(
            @Query("axis_Ids") CollectionFormats.CSVParams ids,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang,
            @Query("device") String device);

    /**
     * Bookmark entity
     * Bookmark asset for later watching.
     *
     * @param itemId target item
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Bookmark>>
     */
    @PUT("account/profile/bookmarks/{itemId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Bookmark>> bookmarkItem(
            @Path("itemId") String itemId,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang,
            @Query("device") String device);

    /**
     * Remove bookmark forthis profile
     * Remove all bookmarks for this profile entity
     *
     * @param itemId target item
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Void>>
     */
    @DELETE("account/profile/bookmarks/{itemId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Void>> deleteItemBookmark(
            @Path("itemId") String itemId,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang,
            @Query("device") String device);

    /**
     * Get watched for this profile
     * Get all watched for this profile
     *
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Map<String, Watched>>>
     */
    @GET("account/profile/watched")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Map<String, Watched>>> getWatched(
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Get the item watched status
     * Get the item watched status for this profile
     *
     * @param itemId target item
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Watched>>
     */
    @GET("account/profile/watched/{itemId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Watched>> getItemWatchedStatus(
            @Path("itemId") String itemId,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Set item watched status
     * Update the watched progress item.
     *
     * @param itemId target item
     * @param position number of seconds for an item
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Watched>>
     */
    @PUT("account/profile/watched/{itemId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Watched>> setItemWatchedStatus(
            @Path("itemId") String itemId,
            @Query("position") Integer position,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Delete items to remove from watched list.
     * Delete list of watched items.
     *
     * @param ids list of csv asset id
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Void>>
     */
    @DELETE("account/profile/watched")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Void>> deleteWatched(
            @Query("item_ids") CollectionFormats.CSVParams ids,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Get timeline for this profile
     * Get timeline for this profile
     *
     * @param timelineId id of the timeline
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Map<String, TimelineWatched>>>
     */
    @GET("account/profile/timelinewatched")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Map<String, TimelineWatched>>> getTimelineWatched(
            @Query("timelineId") String timelineId,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Get the item timeline watched status
     * Get the item timeline watched status for this profile
     *
     * @param itemId target item id
     * @param timelineId id of the timeline
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<TimelineWatched>>
     */
    @GET("account/profile/timelinewatched/{itemId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<TimelineWatched>> getTimelineItemWatchedStatus(
            @Path("itemId") String itemId,
            @Query("timelineId") String timelineId,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Set the item timeline watched status
     * Update the item timeline watched status for this profile
     *
     * @param itemId     target item id
     * @param position   number of seconds for an item
     * @param timelineId id of the timeline
     * @param ff         response filter
     * @param lang       required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<TimelineWatched>>
     */
    @PUT("account/profile/timelinewatched/{itemId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<TimelineWatched>> setTimelineItemWatchedStatus(
            @Path("itemId") String itemId,
            @Query("position") Integer position,
            @Query("timelineId") String timelineId,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Delete items to remove from timeline watched list.
     * Delete list of timeline watched items.
     *
     * @param timelineId id of the timeline
     * @param ids        list of asset ids
     * @param ff         response filter
     * @param lang       required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<Void>>
     */
    @DELETE("account/profile/timelinewatched")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Void>> deleteTimelineWatched(
            @Query("timelineId") String timelineId,
            @Query("item_ids") CollectionFormats.CSVParams ids,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Recommendations for this profile.
     * Recommendations for this profile
     *
     * @param railId                   unique id of the rail
     * @param page                     current page
     * @param pageSize                 limit of items
     * @param isThinkAnalyticsEnabled  whether Think Analytics is enabled
     * @param maxRating                maximum rating - percentage (eg: TV-MA)
     * @param device                   device type based on user profile
     * @param sub                      subscription level
     * @param segments                 required if ff is empty
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<ItemList>>
     */
    @GET("account/profile/recommendations/list")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<ItemList>> getRecommendationsList(
            @Query("railId") String railId,
            @Query("page") Integer page,
            @Query("page_size") Integer pageSize,
            @Query("isThinkAnalyticsEnabled") Boolean isThinkAnalyticsEnabled,
            @Query("max_rating") String maxRating,
            @Query("device") String device,
            @Query("sub") String sub,
            @Query("segments") CollectionFormats.CSVParams segments,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Bookmarks for this profile.
     * Bookmarks for this profile
     *
     * @param page       current page
     * @param maxRating  maximum rating - percentage (eg: TV-MA)
     * @param pageSize   limit of items
     * @param order      order execution
     * @param itemType   item catalog entity types
     * @param device     device type based on user profile
     * @param sub        subscription level
     * @param segments   required if ff is empty
     * @param ff         response filter
     * @param lang       required language
     * @return Observable<Response<ItemList>>
     */
    @GET("account/profile/bookmarks/list")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<ItemList>> getBookmarkList(
            // query
            @Query("page") Integer page,
            @Query("max_rating") String maxRating,
            @Query("page_size") Integer pageSize,
            @Query("order") String order,
            @Query("item_type") String itemType,
            @Query("device") String device,
            @Query("sub") String sub,
            @Query("segments") CollectionFormats.CSVParams segments,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Items the profile has watched, as a list.
     *
     * @param completed only items watched to the end (true), only unfinished ones (false), or all (null)
     * @param showAll   also items that are no longer available
     * @return Observable<Response<ItemList>>
     */
    @GET("account/profile/watched/list")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<ItemList>> getWatchedList(
            @Query("page") Integer page,
            @Query("page_size") Integer pageSize,
            @Query("completed") Boolean completed,
            @Query("show_all") boolean showAll,
            @Query("order") String order,
            @Query("max_rating") String maxRating,
            @Query("order_by") String orderBy,
            @Query("item_type") String itemType,
            @Query("device") String device,
            @Query("sub") String sub,
            @Query("segments") CollectionFormats.CSVParams segments,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Items the profile has rated, as a list.
     *
     * @return Observable<Response<ItemList>>
     */
    @GET("account/profile/ratings/list")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<ItemList>> getRatingsList(
            @Query("page") Integer page,
            @Query("page_size") Integer pageSize,
            @Query("order") String order,
            @Query("order_by") String orderBy,
            @Query("item_type") String itemType,
            @Query("device") String device,
            @Query("sub") String sub,
            @Query("segments") CollectionFormats.CSVParams segments,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Continue watching for this profile.
     * Continue watching for this profile
     *
     * @param showItemType  episode or milestone segment
     * @param include ep s:item
     * @param page current page
     * @param pageSize limit of items
     * @param maxRating  maximum rating - percentage (eg: TV-MA)
     * @param device device type based on user profile
     * @param sub subscription level
     * @param segments required if ff is empty
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error...
     * @return Observable<Response<ItemList>>
     */
    @GET("account/profile/continue-watching/list")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<ItemList>> getContinueWatchingList(
            @Query("show_item_type") String showItemType,
            @Query("include") CollectionFormats.CSVParams include,
            @Query("page") Integer page,
            @Query("page_size") Integer pageSize,
            @Query("max_rating") String maxRating,
            @Query("device") String device,
            @Query("sub") String sub,
            @Query("segments") CollectionFormats.CSVParams segments,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Timeline watched list for this profile.
     * Timeline watched list for this profile
     *
     * @param timelineId   target timeline id
     * @param page         current page
     * @param pageSize     limit of items
     * @param completed    get completed or unfinished items
     * @param showAll      show all items on current page
     * @param order        order execution
     * @param maxRating    maximum rating - percentage (eg: TV-MA)
     * @param orderBy      sort by axisCreatedDate, lastWatched, rating
     * @param itemType     item catalog entity types
     * @param device       device type based on user profile
     * @param sub          subscription level
     * @param segments     required if ff is empty
     * @param ff           response filter
     * @param lang         required when exceptions or user messages (for example a validation
     *                     error response)
     * @return Observable<Response<ItemList>>
     */
    @GET("account/profile/timelinewatched/list")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"})
    Observable<Response<ItemList>> getTimelineWatchedList(
            // query
            @Query("timelineId") String timelineId,
            @Query("page") Integer page,
            @Query("page_size") Integer pageSize,
            @Query("completed") Boolean completed,
            @Query("showAll") Boolean showAll,
            @Query("order") String order,
            @Query("max_rating") String maxRating,
            @Query("order_by") String orderBy,
            @Query("item_type") String itemType,
            @Query("device") String device,
            @Query("sub") String sub,
            @Query("segments") CollectionFormats.CSVParams segments,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang);

    /**
     * Get the next episode or milestone
     *
     * @param itemId the id of the current item
     * @param playlistId the id of the playlist
     * @param timelineId the id of the timeline
     * @param maxRating maximum rating - percentage (eg: TV-MA)
     * @param expand expand
     * @param device device type based on user profile
     * @param sub subscription level
     * @param segments required if ff is empty
     * @param ff response filter
     * @param lang required when exceptions or user messages (for example a validation error response)
     * @return Observable<Response<NextPlaybackItem>>
     */
    @GET("account/profile/items/{itemId}/next")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<NextPlaybackItem>> getNextPlaybackItem(
            @Path("itemId") String itemId,
            @Query("playlistId") String playlistId,
            @Query("timelineId") String timelineId,
            @Query("max_rating") String maxRating,
            @Query("expand") String expand,
            @Query("device") String device,
            @Query("sub") String sub,
            @Query("segments") CollectionFormats.CSVParams segments,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang
    );

    /**
     * Get favorite superstars
     *
     * @param ff response filter
     * @param lang language
     * @return Observable<Response<List<FavoriteSuperStar>>>
     */
    @GET("account/profile/favoritesuperstars")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<List<FavoriteSuperStar>>> getFavoriteSuperStars(
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang
    );

    /**
     * Create favorite superstars.
     *
     * @param favoriteSuperStarsRequest the request data
     * @param ff response filter
     * @param lang language
     * @param device device type
     * @return Observable<Response<Void>>
     */
    @POST("account/profile/favoritesuperstars")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Void>> createFavoriteSuperStars(
            @Body FavoriteSuperStarsRequest favoriteSuperStarsRequest,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang,
            @Query("device") String device
    );

    /**
     * Delete items to remove from favorite superstars.
     *
     * @param ids ids
     * @param ff ff
     * @return Observable<Response<Void>>
     */
    @DELETE("account/profile/favoritesuperstars")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Void>> deleteFavoriteSuperStars(
            @Query("axis_Ids") CollectionFormats.CSVParams ids,
            @Query("ff") CollectionFormats.CSVParams ff,
            @Query("lang") String lang,
            @Query("device") String device);

    /**
     * Set the milestone played status.
     *
     * @param milestoneId milestone id
     * @param sessionDuration session duration
     * @param segments segments
     * @return Observable<Response<Void>>
     */
    @POST("account/profile/playback/milestones/{milestoneId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Void>> setMilestonePlay(@Path("milestoneId") String milestoneId,
                                           @Query("sessionDuration") Integer sessionDuration,
                                           @Query("segments") CollectionFormats.CSVParams segments);

    /**
     * Set the item played status.
     *
     * @param episodeId episode id
     * @param sessionDuration session duration
     * @param segments segments
     * @return Observable<Response<Void>>
     */
    @POST("account/profile/playback/episodes/{episodeId}")
    @Headers({
            "type: profileAuth",
            "scope: Catalog"
    })
    Observable<Response<Void>> setEpisodePlay(@Path("episodeId") String episodeId,
                                       @Query("sessionDuration") Integer sessionDuration,
                                       @Query("segments") CollectionFormats.CSVParams segments);
}
