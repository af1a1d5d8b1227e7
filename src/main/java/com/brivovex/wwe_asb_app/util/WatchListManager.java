/*
 * Keeps a signed-in user's watch list and playback bookmarks in memory and syncs them with server
 * endpoints looked up by name through DataRequestConfig. Episodes and milestones, series,
 * collections and bookmarks each have a map for lookup and a list for order, holding the same
 * objects. The fetch methods clear and refill these from JSON that has statusCode 200, while the
 * add and remove methods send asynchronous requests. Bookmarks are merged by contentId rather than
 * replaced, and lastTimestamp lets a later fetch ask only for newer ones. buildWatchList joins the
 * three watch-list lists, sorts them and turns them into UI models, and startSync/stopSync manage
 * a single RefreshThread.
 */
package com.brivovex.wwe_asb_app.util;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequestConfig;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.wwe_asb_app.AppContext;
import com.brivovex.wwe_asb_app.model2.Asset;
import com.brivovex.wwe_asb_app.model2.Bookmark2;
import com.brivovex.wwe_asb_app.model2.ListingInfo;
import com.brivovex.wwe_asb_app.model2.ShowInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The collections are public fields that callers read directly; only the methods marked
 * synchronized hold the instance lock while they clear and refill them.
 */
public final class WatchListManager
{
	public AppContext appContext;
	private RefreshThread syncThread;
	/**
	 * kk reads hours 1-24 and Z reads a numeric offset such as +0000; this format parses the
	 * air_date tags.
	 */
	private SimpleDateFormat isoFormat;
	/**
	 * The quoted 'Z' matches a literal letter and is not read as an offset; this format parses
	 * each item's addedDate.
	 */
	private SimpleDateFormat isoMillisFormat;
	/**
	 * Becomes the startTime of an incremental bookmark fetch, so 0 asks for everything.
	 * mergeBookmarks raises it to the largest timestamp it sees, and fetchStubBookmarks sets it to
	 * the last bookmark in sorted order.
	 */
	public long lastTimestamp;
	/**
	 * Plain episodes are keyed by contentId, milestones by contentId and milestoneId joined
	 * together, so hasEpisode(contentId) finds a milestone only if it is passed the joined string.
	 */
	public Map episodesById;

	// collections
	public List bookmarks;
	/**
	 * The lists keep insertion or sort order for display, and the maps beside them give lookup by
	 * id over the same objects.
	 */
	public List episodes;
	public List series;
	public List collections;
	/**
	 * Substituted for the userUUID placeholder in the request URLs.
	 */
	public String userUuid;
	/**
	 * Orders the combined watch list in buildWatchList.
	 */
	private Comparator comparator;
	private Map requestHeaders;
	/**
	 * Holds one Bookmark2 per contentId and is kept in step with the bookmarks list by
	 * upsertBookmark.
	 */
	public Map bookmarksById;
	/**
	 * Keyed by series name, which is also the value that addSeries and removeSeries send.
	 */
	public Map seriesByName;
	public Map collectionsById;

	/**
	 * Sends no requests and starts with everything empty, so the first incremental bookmark fetch
	 * asks from time 0.
	 */
	public WatchListManager(AppContext appContext, String userId)
	{
		isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ", Locale.US);
		isoMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss.SSS'Z'", Locale.US);
		requestHeaders = new HashMap();
		episodesById = new HashMap();
		episodes = new ArrayList();
		seriesByName = new HashMap();
		series = new ArrayList();
		collectionsById = new HashMap();
		collections = new ArrayList();
		bookmarksById = new HashMap();
		bookmarks = new ArrayList();
		lastTimestamp = 0L;
		comparator = new ReverseNullsLastComparator(this);
		requestHeaders.put("Content-Type", "application/json");
		this.appContext = appContext;
		userUuid = userId;
	}

	/**
	 * The parsers store data in Asset fields whose names differ from their content: thumbnailUrl
	 * holds blurb text and rating holds the show name. This mapping
	 * puts each back into the matching model field, so both sides must change together. A null
	 * episode yields an empty model, never null.
	 */
	public static VideoAssetModel toVideoAsset(Asset episode)
	{
		VideoAssetModel model = new VideoAssetModel();
		if (episode != null)
		{
			model.contentId = episode.contentId;
			model.setMilestoneId(episode.milestoneId);
			// The long offset is narrowed to int, so an offset above Integer.MAX_VALUE wraps
			// around.
			model.setStartPosition((int) episode.milestoneOffset);
			model.blurb = episode.thumbnailUrl;
			model.setShowName(episode.rating);
			model.title = episode.episodeName;
			model.endDate = episode.airDate;
			model.durationSeconds = episode.durationSeconds;
			model.posterUrl = episode.posterUrl;
		}
		return model;
	}

	/**
	 * Applies one bookmark to a map and a list together. When ifinactive is set, an inactive
	 * bookmark removes any stored entry and is never added. Otherwise a new contentId is inserted,
	 * and an existing one is replaced only if the incoming timestamp is equal or later. For
	 * example, a stored timestamp of 100 is replaced by an incoming 100 or 120, but an incoming 90
	 * is dropped.
	 */
	private static void upsertBookmark(Map refmap, List reflist, Bookmark2 bookmark, boolean ifinactive)
	{
		if (ifinactive && !bookmark.isActive())
		{
			// The stored instance is taken from the map so that the list removes the object it
			// actually holds, not the freshly parsed one.
			bookmark = (Bookmark2) refmap.remove(bookmark.contentId);
			if (bookmark != null)
			{
				reflist.remove(bookmark);
			}
		} else
		{
			Bookmark2 existing = (Bookmark2) refmap.get(bookmark.contentId);
			if (existing == null)
			{
				refmap.put(bookmark.contentId, bookmark);
				reflist.add(bookmark);
			} else
			if (existing.timestamp <= bookmark.timestamp)
			{
				refmap.put(bookmark.contentId, bookmark);
				reflist.remove(existing);
				reflist.add(bookmark);
			}
		}
	}

	/**
	 * Does nothing unless statusCode is 200. A single item may hold an episode, a milestone or
	 * both, and each becomes its own Asset stamped with the item's addedDate.
	 */
	private void parseWatchListEpisodes(JSONObject json)
		throws JSONException
	{
		if (json.getInt("statusCode") == 200)
		{
			json = json.getJSONObject("watchList");
			JSONArray items = json.getJSONArray("items");
			for (int i = 0; i < items.length(); i++)
			{
				JSONObject item = items.getJSONObject(i);
				Date added = null;
				// org.json returns an empty string for a missing key, which fails to parse and
				// leaves added null.
				String dateString = item.optString("addedDate");
				if (dateString != null)
					try
					{
						added = isoMillisFormat.parse(dateString);
					}
					catch (ParseException e) { }
				JSONObject data = item.optJSONObject("episode");
				Asset episode;
				if (data != null)
				{
					episode = new Asset();
					parseEpisode(data, episode);
					episodesById.put(episode.contentId, episode);
					episodes.add(episode);
					episode.date = added;
				}
				data = item.optJSONObject("milestone");
				if (data != null)
				{
					episode = new Asset();
					// These getString calls and the itemTags and duration lookups are required: a
					// missing key throws out of the whole parse, so items added before it stay in
					// the lists.
					episode.contentId = data.getString("media_playback_id");
					episode.milestoneId = data.getString("milestone_id");
					// A non-numeric offset throws NumberFormatException, which fetchEpisodes'
					// catch of Exception handles.
					episode.milestoneOffset = Long.parseLong(data.getString("milestoneTimeOffset"));
					episode.episodeName = data.optString("headline");
					episode.thumbnailUrl = data.optString("blurb");
					episode.posterUrl = data.optString("thumbnail57");
					episode.rating = data.optString("show_name");
					JSONObject tags = data.getJSONObject("itemTags");
					JSONArray values = tags.getJSONArray("duration");
					// An empty duration array leaves durationSeconds at its default.
					if (values != null && values.length() > 0)
						episode.durationSeconds = VideoAssetModel.parseDuration(values.getString(0));
					episode.outPoint = VideoAssetModel.parseDuration(data.optString("out_point"));
					values = tags.getJSONArray("air_date");
					if (values != null && values.length() > 0)
					{
						String airDate = (String) values.get(0);
						Calendar cal = new GregorianCalendar();
						try
						{
							// airDate is assigned only after a successful parse, so a bad date
							// leaves it unset rather than at the current time.
							cal.setTime(isoFormat.parse(airDate));
							episode.airDate = cal;
						}
						catch (ParseException e) { }
					}
					// For example, contentId "abc" and milestoneId "42" give the key "abc42", so a
					// milestone never collides with the plain episode of the same contentId.
					episodesById.put((new StringBuilder()).append(episode.contentId).append(episode.milestoneId).toString(), episode);
					episodes.add(episode);
					episode.date = added;
				}
			}

		}
	}

	/**
	 * All four fields are required; a missing one throws JSONException to the caller.
	 */
	private static void parseBookmark(JSONObject data, Bookmark2 bookmark)
		throws JSONException
	{
		bookmark.contentId = data.getString("contentId");
		bookmark.position = data.getLong("playHead");
		bookmark.status = data.getString("status");
		bookmark.timestamp = data.getLong("timestamp");
	}

	/**
	 * A null data object returns without touching episode. Otherwise contentId, headline,
	 * bigblurb, show_name, thumbnails, itemTags and air_date must all be present or JSONException
	 * is thrown. When called from mergeBookmarks this overwrites the contentId that parseBookmark
	 * set.
	 */
	private void parseEpisode(JSONObject data, Asset episode)
		throws JSONException
	{
		if (data != null)
		{
			episode.contentId = data.getString("contentId");
			episode.episodeName = data.getString("headline");
			episode.thumbnailUrl = data.getString("bigblurb");
			episode.rating = data.getString("show_name");
			// A missing duration is parsed as "0".
			episode.durationSeconds = VideoAssetModel.parseDuration(data.optString("duration", "0"));
			episode.outPoint = VideoAssetModel.parseDuration(data.optString("out_point"));
			// thumbnails is required and the 288x160 entry is optional. Its src goes into
			// posterUrl.
			JSONObject thumbnail = data.getJSONObject("thumbnails").optJSONObject("288x160");
			if (thumbnail != null)
				episode.posterUrl = thumbnail.getString("src");
			// getJSONArray throws when air_date is missing, so an episode without it fails as a
			// whole.
			JSONArray airDates = data.getJSONObject("itemTags").getJSONArray("air_date");
			if (airDates != null && airDates.length() > 0)
			{
				String airDate = (String) airDates.get(0);
				Calendar cal = new GregorianCalendar();
				try
				{
					cal.setTime(isoFormat.parse(airDate));
					episode.airDate = cal;
				}
				catch (ParseException e) { }
			}
		}
	}

	/**
	 * Merges into a copy of the current list while writing the shared map directly. The copy
	 * replaces the list's contents only on statusCode 200.
	 */
	private void mergeBookmarks(JSONObject json, Map itemsById)
		throws JSONException
	{
		List itemsNew = new ArrayList();
		itemsNew.addAll(bookmarks);
		if (json.getInt("statusCode") == 200)
		{
			JSONArray items = json.getJSONObject("bookmarks").getJSONArray("items");
			for (int i = 0; i < items.length(); i++)
			{
				JSONObject item = items.getJSONObject(i);
				JSONObject episodeData = item.optJSONObject("episode");
				Bookmark2 bookmark = new Bookmark2();
				// A JSONException skips just this item. If parseBookmark succeeds but parseEpisode
				// fails, lastTimestamp has already moved up but the bookmark is not stored.
				try
				{
					parseBookmark(item, bookmark);
					if (bookmark.timestamp > lastTimestamp)
						lastTimestamp = bookmark.timestamp;
					// Bookmark2 is passed as the Asset to fill. A missing episode object leaves its
					// details unset.
					parseEpisode(episodeData, bookmark);
					// The key is the episode's contentId when an episode object was present, since
					// parseEpisode replaced it.
					upsertBookmark(itemsById, itemsNew, bookmark, true);
				}
				catch (JSONException jsonexception) { }
			}

			bookmarks.clear();
			bookmarks.addAll(itemsNew);
			// Sorted by Bookmark2's natural order, which fetchBookmarksRange and
			// fetchStubBookmarks rely on for indexing and for the last element.
			Collections.sort(bookmarks);
		}
	}

	/**
	 * Runs only on statusCode 200. name, type, title and itemTags are required, and a missing one
	 * aborts the rest of the array.
	 */
	private synchronized void parseWatchListSeries(JSONObject json, Map refMap, List refList)
		throws JSONException
	{
		if (json.getInt("statusCode") == 200)
		{
			JSONObject list = json.getJSONObject("watchList");
			JSONArray items = list.getJSONArray("items");
			for (int i = 0; i < items.length(); i++)
			{
				json = items.getJSONObject(i);
				Date added = null;
				String dateString = json.optString("addedDate");
				if (dateString != null)
					try
					{
						added = isoMillisFormat.parse(dateString);
					}
					catch (ParseException e) { }
				json = json.optJSONObject("series");
				if (json != null)
				{
					ListingInfo series = new ListingInfo();
					series.type = json.getString("type");
					series.name = json.getString("name");
					series.title = json.getString("title");
					JSONObject thumbnails = json.optJSONObject("thumbnails");
					// thumbnails may be absent, but when present its 288x160 entry and src must
					// exist.
					if (thumbnails != null)
						series.thumbnailUrl = thumbnails.getJSONObject("288x160").getString("src");
					JSONObject tags = json.getJSONObject("itemTags");
					JSONArray yearValues = tags.optJSONArray("year");
					// years is always set, possibly to an empty list, and genre keeps only the
					// first value.
					series.years = new ArrayList();
					if (yearValues != null)
					{
						for (int j = 0; j < yearValues.length(); j++)
							series.years.add(yearValues.getString(j));

					}
					JSONArray genreValues = tags.optJSONArray("genre");
					if (genreValues != null && genreValues.length() > 0)
						series.genre = genreValues.getString(0);
					// A duplicate name replaces the map entry, but both objects stay in the list.
					refMap.put(series.name, series);
					refList.add(series);
					series.date = added;
				}
			}

		}
	}

	/**
	 * Same merge as mergeBookmarks, but with no episode details and no lastTimestamp update. Any
	 * bad item throws out before the list is replaced, while the map may already hold the items
	 * merged before it.
	 */
	public static void parseBookmarkItems(JSONObject json, Map refmap, List reflist, boolean ifinactive)
		throws JSONException
	{
		List itemsNew = new ArrayList();
		itemsNew.addAll(reflist);
		if (json.getInt("statusCode") == 200)
		{
			JSONArray items = json.getJSONObject("bookmarks").getJSONArray("items");
			for (int i = 0; i < items.length(); i++)
			{
				Bookmark2 bookmark = new Bookmark2();
				parseBookmark(items.getJSONObject(i), bookmark);
				upsertBookmark(refmap, itemsNew, bookmark, ifinactive);
			}

			reflist.clear();
			reflist.addAll(itemsNew);
			Collections.sort(reflist);
		}
	}

	/**
	 * Mirrors parseWatchListSeries for collections, keyed by contentId, with blurb also required.
	 */
	private synchronized void parseWatchListCollections(JSONObject json, Map refMap, List refList)
		throws JSONException
	{
		if (json.getInt("statusCode") == 200)
		{
			JSONObject list = json.getJSONObject("watchList");
			JSONArray items = list.getJSONArray("items");
			for (int i = 0; i < items.length(); i++)
			{
				json = items.getJSONObject(i);
				Date added = null;
				String dateString = json.optString("addedDate");
				if (dateString != null)
					try
					{
						added = isoMillisFormat.parse(dateString);
					}
					catch (ParseException e) { }
				json = json.optJSONObject("collection");
				if (json != null)
				{
					ShowInfo show = new ShowInfo();
					show.type = json.getString("type");
					// A duplicate contentId replaces the map entry, but both objects stay in the
					// list.
					show.contentId = json.getString("contentId");
					show.blurb = json.getString("blurb");
					show.title = json.getString("title");
					JSONObject thumbnails = json.optJSONObject("thumbnails");
					if (thumbnails != null)
						show.thumbnailUrl = thumbnails.getJSONObject("288x160").getString("src");
					JSONObject tags = json.getJSONObject("itemTags");
					JSONArray yearValues = tags.optJSONArray("year");
					show.years = new ArrayList();
					if (yearValues != null)
					{
						for (int j = 0; j < yearValues.length(); j++)
							show.years.add(yearValues.getString(j));

					}
					JSONArray genreValues = tags.optJSONArray("genre");
					if (genreValues != null && genreValues.length() > 0)
						show.genre = genreValues.getString(0);
					refMap.put(show.contentId, show);
					refList.add(show);
					show.date = added;
				}
			}

		}
	}

	/**
	 * Reads no bookmarks: it returns the first model of the combined watch list, the same as
	 * getWatchlistShow, or null when it is empty.
	 */
	public final VideoAssetModel findActiveBookmarkModel()
	{
		List items = buildWatchList();
		return items.size() <= 0 ? null : (VideoAssetModel)items.get(0);
	}
	
	/**
	 * Looks at sorted bookmarks with indexes from start up to but not including end, capped at the
	 * list size. It asks for details only for those whose thumbnailUrl is unset. For example,
	 * start 0 and end 3 over five bookmarks, with items 0 and 2 lacking details, send
	 * "cid=A&cid=C&" in one request. Errors are swallowed.
	 */
	public final void fetchBookmarksRange(int start, int end)
	{
		try
		{
			JSONObject json;
			StringBuilder idList = new StringBuilder();
			Collections.sort(bookmarks);
			for (int i = start; i < end && i < bookmarks.size(); i++)
			{
				Bookmark2 bookmark = (Bookmark2)bookmarks.get(i);
				if (bookmark.thumbnailUrl == null)
					idList.append("cid=").append(bookmark.contentId).append("&");
			}

			if (idList.length() != 0)
			{
				DataRequest config = DataRequestConfig.getRequest("bookmarks_get_multi").putUrlReplacement("userUUID", userUuid).putUrlReplacement("cids", idList.toString());
				json = (JSONObject)config.fetchSync();
				mergeBookmarks(json, bookmarksById);
			}
		}
		catch (JSONException e) { }
		catch (Exception e) { }
	}

	/**
	 * Only one thread runs at a time: a second call is ignored, listener included, until stopSync
	 * clears the reference.
	 */
	public final void startSync(TickListener listener)
	{
		if (syncThread == null)
		{
			syncThread = new RefreshThread(this, (byte)0);
			syncThread.listener = listener;
			syncThread.start();
		}
	}

	/**
	 * Unlike removeEpisode, the local lists are not changed here; the request runs asynchronously
	 * and its callback receives this manager.
	 */
	public final void addEpisode(String contentId)
	{
		try
		{
			DataRequest config;
			config = DataRequestConfig.getRequest("watchlist_episode_put").putUrlReplacement("userUUID", userUuid).putUrlReplacement("contentId", contentId);
			config.callback = new PagesLoadCallback(this);
			config.fetchAsync();
		}
		catch (Exception exception) { }
	}

	public final void addMilestone(String contentId, String milestoneId)
	{
		try
		{
			DataRequest config;
			config = DataRequestConfig.getRequest("watchlist_milestone_put").putUrlReplacement("userUUID", userUuid).putUrlReplacement("contentId", contentId).putUrlReplacement("milestoneId", milestoneId);
			config.callback = new PagesLoadRetryCallback(this);
			config.fetchAsync();
		}
		catch (Exception exception) { }
	}

	/**
	 * With refresh set, it clears local bookmarks and asks from time 0; otherwise it asks from
	 * lastTimestamp. It then follows the first paging link of each response until none is left. A
	 * failure on any page stops the loop but keeps the pages already merged.
	 */
	final synchronized void fetchStubBookmarks(boolean refresh)
	{
		try
		{
			JSONObject json;
			String pcpart;
			DataRequest config;
			if (refresh)
			{
				bookmarksById.clear();
				bookmarks.clear();
			}
			Collections.sort(bookmarks);
			pcpart = "";
			if (appContext.checkParentalControl())
			{
				String pcName = ServerMessages.getServerMessage("maxTVRatingNameValue");
				pcpart = (new StringBuilder()).append("&").append(pcName).toString();
			}
			config = DataRequestConfig.getRequest("bookmarks_get").putUrlReplacement("userUUID", userUuid).putUrlReplacement("startTime", refresh ? "0" : Long.toString(lastTimestamp)).putUrlReplacement("pc", pcpart);
			// scheme and host of the first request, used to resolve the relative paging links
			String webAppUrl = config.url.substring(0, config.url.indexOf("/", 8));
			while (config != null) 
			{

				json = (JSONObject)config.fetchSync();
				// Inactive bookmarks are removed here, so the local set shows only active ones.
				parseBookmarkItems(json, bookmarksById, bookmarks, true);
				Collections.sort(bookmarks);
				if (bookmarks.size() > 0)
					lastTimestamp = ((Bookmark2)bookmarks.get(bookmarks.size() - 1)).timestamp;
				String nextPartialUrl = null;
				json = json.getJSONObject("bookmarks");
				JSONArray jsonlinks = json.optJSONArray("links");
				if (jsonlinks != null && jsonlinks.length() > 0)
					nextPartialUrl = jsonlinks.getJSONObject(0).getString("href");
				if (nextPartialUrl != null)
				{
					String nextUrl = (new StringBuilder()).append(webAppUrl).append(nextPartialUrl).toString();
					if (appContext.checkParentalControl())
						nextUrl = (new StringBuilder()).append(nextUrl).append(pcpart).toString();
					// A fresh request whose url is overwritten, so no placeholder replacements
					// apply to later pages; the parental-control suffix is appended by hand
					// instead.
					config = DataRequestConfig.getRequest("bookmarks_get");
					config.url = nextUrl;
				} else
				{
					config = null;
				}
			}

		}
		catch (JSONException e) { }
		catch (Exception e) { }
	}

	/**
	 * Signals and interrupts the thread without waiting for it to end, then drops the reference so
	 * startSync can create a new one.
	 */
	public final void stopSync()
	{
		if (syncThread != null)
		{
			syncThread.running = false;
			syncThread.interrupt();
			syncThread = null;
		}
	}

	public final boolean hasEpisode(String contentId)
	{
		// Returns false while logged out or signed out, whatever the map holds.
		return appContext.loggedIn && !appContext.signedOut ? episodesById.containsKey(contentId) : false;
	}

	/**
	 * The lists are cleared before the request, so a failed or non-200 response leaves them empty
	 * or partly filled.
	 */
	public final synchronized void fetchEpisodes()
	{
		try
		{
			DataRequest config;
			String pcpart;
			episodesById.clear();
			episodes.clear();
			pcpart = "";
			if (appContext.checkParentalControl())
			{
				String pcName = ServerMessages.getServerMessage("maxTVRatingNameValue");
				pcpart = (new StringBuilder()).append("&").append(pcName).toString();
			}
			config = DataRequestConfig.getRequest("watchlist_episode_get").putUrlReplacement("userUUID", userUuid).putUrlReplacement("pc", pcpart);
			if (config != null)
				parseWatchListEpisodes((JSONObject)config.fetchSync());
		}
		catch (JSONException e) { }
		catch (Exception e) { }
	}

	public final void removeEpisode(String contentId)
	{
		// Removed locally before the server answers; the delete request is sent even when nothing
		// was stored under this key.
		Asset episode = (Asset)episodesById.remove(contentId);
		if (episode != null)
			episodes.remove(episode);
		try
		{
			DataRequest config;
			config = DataRequestConfig.getRequest("watchlist_episode_delete").putUrlReplacement("userUUID", userUuid).putUrlReplacement("contentId", contentId);
			config.callback = new PagesSyncCallback(this);
			config.fetchAsync();
		}
		catch (Exception exception) { }
	}

	/**
	 * Same clear-then-fetch pattern as fetchEpisodes, for series keyed by name.
	 */
	public final synchronized void fetchSeries()
	{
		try
		{
			DataRequest config;
			String pcpart;
			seriesByName.clear();
			series.clear();
			pcpart = "";
			if (appContext.checkParentalControl())
			{
				String pcName = ServerMessages.getServerMessage("maxTVRatingNameValue");
				pcpart = (new StringBuilder()).append("&").append(pcName).toString();
			}
			config = DataRequestConfig.getRequest("watchlist_series_get").putUrlReplacement("userUUID", userUuid).putUrlReplacement("pc", pcpart);
			if (config != null)
				parseWatchListSeries((JSONObject)config.fetchSync(), seriesByName, series);
		}
		catch (JSONException e) { }
		catch (Exception e) { }
	}

	public final boolean hasSeries(String seriesName)
	{
		return appContext.loggedIn && !appContext.signedOut ? seriesByName.containsKey(seriesName) : false;
	}

	/**
	 * Same clear-then-fetch pattern as fetchEpisodes, for collections keyed by contentId.
	 */
	public final synchronized void fetchCollections()
	{
		try
		{
			DataRequest config;
			String pcpart;
			collectionsById.clear();
			collections.clear();
			pcpart = "";
			if (appContext.checkParentalControl())
			{
				String pcName = ServerMessages.getServerMessage("maxTVRatingNameValue");
				pcpart = (new StringBuilder()).append("&").append(pcName).toString();
			}
			config = DataRequestConfig.getRequest("watchlist_collection_get").putUrlReplacement("userUUID", userUuid).putUrlReplacement("pc", pcpart);
			if (config != null)
				parseWatchListCollections((JSONObject)config.fetchSync(), collectionsById, collections);
		}
		catch (JSONException e) { }
		catch (Exception e) { }
	}

	public final void addSeries(String seriesName)
	{
		try
		{
			DataRequest config;
			config = DataRequestConfig.getRequest("watchlist_series_put").putUrlReplacement("userUUID", userUuid).putUrlReplacement("seriesName", seriesName);
			config.callback = new ListRefreshCallback(this);
			config.fetchAsync();
		}
		catch (Exception exception) { }
	}

	/**
	 * Returns the first active bookmark in the list's current order, or null; it does not sort
	 * first.
	 */
	public final Bookmark2 findActiveBookmark()
	{
		Iterator iterator;
		Bookmark2 bookmark;
		iterator = bookmarks.iterator();
		while (iterator.hasNext()) 
		{
			bookmark = (Bookmark2)iterator.next();
			if (bookmark.isActive())
			{
				return bookmark;
			}
		}
		return null;

	}

	/**
	 * Removed locally before the delete request is sent, as in removeEpisode.
	 */
	public final void removeSeries(String seriesName)
	{
		ListingInfo series = (ListingInfo)seriesByName.remove(seriesName);
		if (series != null)
			this.series.remove(series);
		try
		{
			DataRequest config;
			config = DataRequestConfig.getRequest("watchlist_series_delete").putUrlReplacement("userUUID", userUuid).putUrlReplacement("seriesName", seriesName);
			config.callback = new ListSyncCallback(this);
			config.fetchAsync();
		}
		catch (Exception exception) { }
	}

	/**
	 * A full reload: clears local bookmarks and pages from time 0.
	 */
	public final void refreshBookmarks()
	{
		fetchStubBookmarks(true);
	}

	public final boolean hasCollection(String collectionId)
	{
		return appContext.loggedIn && !appContext.signedOut ? collectionsById.containsKey(collectionId) : false;
	}

	/** The first entry of the watch list, or null when it is empty. */
	public final VideoAssetModel getWatchlistShow()
	{
		List list = buildWatchList();
		return list.isEmpty() ? null : (VideoAssetModel) list.get(0);
	}

	/**
	 * Builds new lists on every call, so callers may change the result without affecting the
	 * stored collections. Assets become VideoAssetModels, while series and collections become
	 * VideoShowCategoryModels.
	 */
	public final List buildWatchList()
	{
		int totlen = episodes.size() + series.size() + collections.size();
		List bigList = new ArrayList(totlen);
		bigList.addAll(episodes);
		bigList.addAll(series);
		bigList.addAll(collections);
		Collections.sort(bigList, comparator);
		List retlist = new ArrayList(totlen);
		Iterator iterator = bigList.iterator();
		do
		{
			if (!iterator.hasNext())
				break;
			Object item = iterator.next();
			if (item instanceof Asset)
			{
				retlist.add(toVideoAsset((Asset)item));
				continue;
			}
			if (item instanceof ListingInfo)
			{
				ListingInfo listing = (ListingInfo)item;
				VideoShowCategoryModel category = new VideoShowCategoryModel();
				category.title = listing.title;
				// A series is addressed by its name, which serves as both mediaKey and show name;
				// its genre goes into monetization.
				category.mediaKey = listing.name;
				category.posterUrl = listing.thumbnailUrl;
				category.years = listing.years;
				category.monetization = listing.genre;
				category.setShowName(listing.name);
				retlist.add(category);
				continue;
			}
			// A collection's contentId fills contentId, collectionId, mediaKey and show name. An
			// item that matches none of the three types is left out of the result.
			if (item instanceof ShowInfo)
			{
				ShowInfo collection = (ShowInfo)item;
				VideoShowCategoryModel category = new VideoShowCategoryModel();
				category.title = collection.title;
				category.contentId = collection.contentId;
				category.collectionId = collection.contentId;
				category.mediaKey = collection.contentId;
				category.setShowName(collection.contentId);
				category.posterUrl = collection.thumbnailUrl;
				category.years = collection.years;
				category.monetization = collection.genre;
				retlist.add(category);
				continue;
			}
			(new StringBuilder("unknown watchlist item type: ")).append(item.getClass().getSimpleName()).toString();
		} while (true);
		return retlist;
	}

	public final void addCollection(String collectionId)
	{
		try
		{
			DataRequest config;
			config = DataRequestConfig.getRequest("watchlist_collection_put").putUrlReplacement("userUUID", userUuid).putUrlReplacement("collectionId", collectionId);
			config.callback = new ConfigLoadCallback(this);
			config.fetchAsync();
		}
		catch (Exception exception) { }
	}

	/**
	 * Removed locally before the delete request is sent, as in removeEpisode.
	 */
	public final void removeCollection(String collectionId)
	{
		ShowInfo collection = (ShowInfo)collectionsById.remove(collectionId);
		if (collection != null)
			collections.remove(collection);
		try
		{
			DataRequest config;
			config = DataRequestConfig.getRequest("watchlist_collection_delete").putUrlReplacement("userUUID", userUuid).putUrlReplacement("collectionId", collectionId);
			config.callback = new ConfigSyncCallback(this);
			config.fetchAsync();
		}
		catch (Exception exception) { }
	}

	/**
	 * Local lookup only; returns null when the contentId is not stored.
	 */
	public final Bookmark2 getBookmark(String contentId)
	{
		return (Bookmark2)bookmarksById.get(contentId);
	}

	/**
	 * Fetches one bookmark into a throwaway map and list, passing false so that an inactive
	 * bookmark is still returned. The shared bookmarks are not changed. Returns null on a non-200
	 * response, an empty result or any error.
	 */
	public final Bookmark2 fetchBookmarkById(String contentId)
	{
		try
		{
			DataRequest config = DataRequestConfig.getRequest("bookmarks_get_multi").putUrlReplacement("userUUID", userUuid).putUrlReplacement("cids", "cid=" + contentId);
			JSONObject json = (JSONObject)config.fetchSync();
			Map bookmarksById = new HashMap();
			List bookmarks = new ArrayList();
			parseBookmarkItems(json, bookmarksById, bookmarks, false);
			if (bookmarks.size() > 0)
			{
				return (Bookmark2)bookmarks.get(0);
			}
		}
		catch(JSONException e)
		{
			
		}
		catch (Exception e) {
		}
		return null;

	}

	/**
	 * Checks the local map only; unlike hasEpisode it does not look at the login state.
	 */
	public final boolean hasBookmark(String cid)
	{
		return bookmarksById.containsKey(cid);
	}
}
