/*
 * Builds schedule entries for video events from two JSON shapes and passes them between Android
 * components as Parcelables. parseFlatList parses every object in a feed's "events" array with
 * parseFlatItem, then keeps a window of at most 11 entries starting at the position
 * findMediaOnIndex reports. parseItemArray instead maps each element through parseScheduleItem,
 * which lets the inherited parseJson fill base fields before laying its own keys over them. Both
 * item parsers call applyPlaybackIds to copy live, vod, Spanish and trailer ids. writeToParcel and
 * the Parcel constructor must keep the same field order, after the superclass's own parcel data.
 */
package com.brivovex.mobile.android.wwe.network.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoScheduleItemModel extends VideoAssetModel implements Parcelable {

	/**
	 * Only copied through the parcel; the parsers shown leave it at 0.
	 */
	public int	            index		    = 0;
	/**
	 * Stays null when the feed has no release date or it fails to parse; writeToParcel sends null
	 * as 0.
	 */
	public Calendar	        releaseDate	    = null;
	public String liveContentId = "", vodContentId = "", spanishContentId = "";
	String placeholderText, trailerContentId = "";
	public String liveEventId   = "";
	String vodEventId   = "", spanishEventId   = "", extraId           = "", trailerEventId   = "";
	public String headline        = "";
	public String showName      = "";
	String venueLocation = "", venueName       = "",externalId = "";
	boolean isRerun      = false, isClosedCaptioned = false;
	public boolean isSecondScreen = false;
	public String calendarEventId = "";
	public String mediaPlaybackId = "";
	public String scheduleTitle = "";

	public VideoScheduleItemModel() {
		placeholderText = "";
		// slug is declared in VideoAssetModel
		slug = "";
	}

	/**
	 * Find the first event that is MEDIA_ON
	 */
	private static int findMediaOnIndex(ArrayList parseEvents) {
		// The returned index counts positions in the list returned by EventGrouper.sortByTime, not
		// in parseEvents; -1 means no event has mediaState MEDIA_ON.
		ArrayList events = EventGrouper.sortByTime(parseEvents);
		int retVal = -1;

		for (int i = 0; i < events.size(); i++) {
			VideoScheduleItemModel event = (VideoScheduleItemModel) events.get(i);

			// Putting the constant first keeps a null mediaState from throwing.
			if ("MEDIA_ON".equals(event.mediaState)) {
				retVal = i;
				break;
			} else {
				continue;
			}
		}
		return retVal;
	}

	/**
	 * Parse a list of scheduled items from the JSON
	 */
	public static List parseItemArray(JSONArray itemArray) {
		List retval = new ArrayList();

		// A null array yields an empty list rather than null.
		if (itemArray != null) {
			int length = itemArray.length();

			for (int i = 0; i < length; i++) {
				JSONObject obj = itemArray.optJSONObject(i);

				retval.add(parseScheduleItem(obj));
			}
		}

		return retval;
	}

	/**
	 * Parse a flat list of scheduled items from the JSON
	 */
	public static List parseFlatList(JSONObject result) {
		// A missing or non-array "events" key leaves itemArray null and the result empty.
		JSONArray itemArray = result.optJSONArray("events");
		Logger.logi();

		List retval = new ArrayList();

		if (itemArray != null) {
			ArrayList parseEvents = new ArrayList();

			for (int i = 0; i < itemArray.length(); i++) {
				JSONObject obj = itemArray.optJSONObject(i);
				// Every element is parsed before the window is cut, and a null element becomes a
				// default item because parseFlatItem skips parsing for null.
				parseEvents.add(parseFlatItem(obj));
			}

			if (parseEvents.size() > 0) {
				// find the index of the first MEDIA_ON event
				int index = findMediaOnIndex(parseEvents);

				Logger.logi();
				// With no MEDIA_ON event the result stays empty.
				if (index >= 0) {
					// get the next 11 events starting from index
					int endIndex = index + 11;
					// The window is clamped to the list end: for 20 events, index 3 gives endIndex
					// 14 (11 items), while index 15 gives 26, clamped to 20 (5 items).
					if (endIndex > parseEvents.size()) {
						endIndex = parseEvents.size();
					}

					for (int i = index; i < endIndex; i++) {
						retval.add(parseEvents.get(i));
					}
				}

			}

		}

		return retval;
	}

	/**
	 * Parse a single item from the JSON for Flat List
	 */
	public static VideoScheduleItemModel parseFlatItem(JSONObject obj) {
		VideoScheduleItemModel item = new VideoScheduleItemModel();

		if (obj != null) {

			try {
				// optString returns an empty string for a missing key, so mediaState is never null
				// here.
				item.mediaState = obj.optString("live_media_state");

				// Only the exact string "Y" sets a flag; any other value, including "y" or a
				// missing key, clears it.
				if ("Y".equals(obj.optString("is_rerun"))) {
					item.isRerun = true;
				} else {
					item.isRerun = false;
				}

				if ("Y".equals(obj.optString("is_closed_captioned"))) {
					item.isClosedCaptioned = true;
				} else {
					item.isClosedCaptioned = false;
				}

				if ("Y".equals(obj.optString("is_second_screen"))) {
					item.isSecondScreen = true;
				} else {
					item.isSecondScreen = false;
				}

				// Playback ids are applied before the date parsing below, so they are kept even if
				// a later step throws and the outer catch ends parsing early.
				applyPlaybackIds(obj, item);

				
				// getJSONObject throws when "dates_and_times" is missing, which jumps to the outer
				// catch and returns the item with only state, flags and playback ids filled.
				JSONObject jMap=obj.getJSONObject("dates_and_times");
				String startTime = jMap.optString("start_time_gmt");
				String releaseDate = jMap.optString("release_date_gmt");
				String airDate = jMap.optString("air_date_gmt");

				Calendar pd = new GregorianCalendar();
				pd.setTime(DateUtils.parseDate(startTime));
				item.startTime = pd;
				
				// Release and air dates have their own try, so a bad value here loses the dates
				// after it in this block but does not stop the remaining fields.
				try{
					
					if(!TextUtils.isEmpty(releaseDate)){
						Calendar rd = new GregorianCalendar();
						rd.setTime(DateUtils.parseDate(releaseDate));
						item.releaseDate = rd;
					}else{
						item.releaseDate=null;
					}
						
				if(!TextUtils.isEmpty(airDate)){
					Calendar ed = new GregorianCalendar();
					ed.setTime(DateUtils.parseDate(airDate));
					// air_date_gmt is stored as endDate.
					item.endDate = ed;
				}else{
					item.endDate=null;
				}
				}catch(Exception e){
					Logger.loge();
				}
				// The title fills both headline and slug.
				item.headline = obj.optString("title");
				item.slug = obj.optString("title");
				item.showName = obj.optString("show_name");
				item.extraInfo = obj.optString("show_name_key");
				item.setSeriesTitle(obj.optString("franchise"));
				item.genre = obj.optString("genre");
				item.setEpisodeTitle(obj.optString("series_name"));

				// tv_rating may arrive as an array, whose first entry is used, or as a plain
				// string.
				JSONArray tmpArray = obj.optJSONArray("tv_rating");

				if (tmpArray != null && tmpArray.length() > 0) {
					item.subtitle = tmpArray.optString(0);
				} else {
					item.subtitle = obj.optString("tv_rating");
				}

				tmpArray = obj.optJSONArray("advisory_slate");

				if (tmpArray != null && tmpArray.length() > 0) {
					item.advisorySlate = tmpArray.optString(0);
				} else {
					item.advisorySlate = obj.optString("advisory_slate");
				}

				tmpArray = obj.optJSONArray("advisory_rating");
				// advisory_rating is an array reduced to one string by joinUniqueStrings and
				// stored in showTitle.
				item.showTitle = joinUniqueStrings(tmpArray);

				item.venueLocation = obj.optString("venue_location");
				item.venueName = obj.optString("venue_name");
				item.externalId = obj.optString("external_id");

				// The raw duration string is kept in thumbnailUrl, and its length in seconds goes
				// to durationSeconds.
				item.thumbnailUrl = obj.optString("duration");

				// The value is split as hours:minutes:seconds, so "01:02:03" gives 3600 + 120 + 3
				// = 3723 seconds.
				if (!TextUtils.isEmpty(item.thumbnailUrl)) {
					int sec = 0;

					try {
						String[] timeArray = item.thumbnailUrl.split(":");

						sec += Integer.parseInt(timeArray[0]) * 60 * 60;// hours
						sec += Integer.parseInt(timeArray[1]) * 60; // minutes
						sec += Integer.parseInt(timeArray[2]); // seconds
					} catch (Exception e) {
						// A value with fewer than three colon-separated parts or a non-numeric
						// part throws and gives 0 seconds.
						sec = 0;
						Logger.loge();
					}
					item.durationSeconds = sec;
				} else {
					item.durationSeconds = 0;
				}

				// out_point goes through parseDuration rather than the manual split used above.
				item.outPoint = parseDuration(obj.optString("out_point"));

				item.summary = obj.optString("big_blurb");

				// A missing "thumbnail_scenarios" object throws here, so the outer catch leaves
				// every image URL unset while the fields before it are kept.
				JSONObject thumbnailMap = obj.getJSONObject("thumbnail_scenarios");

				item.posterUrl = thumbnailMap.optString("52");
				// Paths starting with "/" are made absolute by prefixing the media host; full URLs
				// and empty strings are left as they are.
				if (item.posterUrl.startsWith("/")) {
					item.posterUrl = "http://www.media.example" + item.posterUrl;
				}
				item.bannerUrl = thumbnailMap.optString("59");
				if(item.bannerUrl.startsWith("/")){
					item.bannerUrl = "http://www.media.example"+item.bannerUrl;
				}
				
				item.thumbnail960Url = thumbnailMap.optString("64");
				if(item.thumbnail960Url.startsWith("/")){
					item.thumbnail960Url = "http://www.media.example"+item.thumbnail960Url;
				}
				
				item.thumbnail1567Url = thumbnailMap.optString("66");
				
				if(item.thumbnail1567Url.startsWith("/")){
					item.thumbnail1567Url = "http://www.media.example"+item.thumbnail1567Url;
				}

			} catch (Exception e) {
				Logger.loge();
			}

		}

		return item;
	}

	/** The id the item is known by outside the app: its content id. */
	public final String getExternalId() {
		return contentId;
	}

	/**
	 * Parse a single item from the JSON
	 */
	public static VideoScheduleItemModel parseScheduleItem(JSONObject obj) {
		VideoScheduleItemModel item = new VideoScheduleItemModel();
		// parseJson runs first, so the keys read below overwrite anything it set for the same
		// fields.
		item.parseJson(obj);

		item.isSecondScreen = obj.optBoolean("is_second_screen");
		item.showName = obj.optString("show_name");
		// This shape uses the key "bigblurb", where the flat shape uses "big_blurb".
		item.summary = obj.optString("bigblurb");
		item.subtitle = obj.optString("tv_rating");
		item.showTitle = obj.optString("advisory_rating");
		item.externalId = obj.optString("external_id");
		item.type = obj.optString("type");
		item.calendarEventId = obj.optString("calendar_event_id");

		item.thumbnailUrl = obj.optString("duration");

		// thumbnailUrl keeps the raw duration string, as in parseFlatItem, while parseDuration
		// supplies the seconds.
		item.durationSeconds = parseDuration(item.thumbnailUrl);

		item.mediaState = obj.optString("live_media_state");

		try {
			String tmp = obj.optString("air_date");

			// kk is the 1-24 hour field and Z expects an offset such as +0000; on a
			// ParseException, including an empty value, endDate keeps its previous value.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");

			Calendar cal = new GregorianCalendar();
			cal.setTime(sdf.parse(tmp));

			item.endDate = cal;
		} catch (ParseException e) {
			Logger.logResume();
		}

		String tmp = obj.optString("start_time");
		Calendar cal = new GregorianCalendar();
		// Unlike the two dates around it, start_time has no catch of its own.
		cal.setTime(DateUtils.parseDate(tmp));
		item.startTime = cal;

		try {
			tmp = obj.optString("release_date");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");

			cal = new GregorianCalendar();
			cal.setTime(sdf.parse(tmp));
			// On failure releaseDate stays null.
			item.releaseDate = cal;
		} catch (ParseException e) {
			Logger.logResume();
		}

		try {
			JSONObject mediaThumbnails = obj.optJSONObject("thumbnails");
			// Each size is optional and only sizes present overwrite their URL; unlike the flat
			// parser, none of these gets a host prefix.
			if (mediaThumbnails != null) {
				JSONObject item288 = mediaThumbnails.optJSONObject("288x160");
				JSONObject item496 = mediaThumbnails.optJSONObject("496x276");
				JSONObject item960 = mediaThumbnails.optJSONObject("960x540");
				JSONObject item818 = mediaThumbnails.optJSONObject("818x460");
				JSONObject item1567 = mediaThumbnails.optJSONObject("1567x704");
				
				if (item288 != null)
					item.posterUrl = item288.optString("src");

				if (item496 != null)
					item.bannerUrl =item496.optString("src");

				if(item960!=null)
					item.thumbnail960Url = item960.optString("src");

				if(item818!=null)
					item.thumbnail818Url = item818.optString("src");
				
				if(item1567!=null)
					item.thumbnail1567Url = item1567.optString("src");

				//important to note that thumb960 is NOT in "thumbnailUrl" prop
				Logger.logi();
			}
			
		} catch (Exception e) {
			Logger.logResume();
		}

		item.advisorySlate = obj.optString("advisory_slate");
		item.contentId = obj.optString("contentId");
		item.outPoint = VideoAssetModel.parseDuration(obj.optString("out_point"));

		item.extraInfo = obj.optString("show_name_key");
		item.slug = obj.optString("headline");
		item.headline = item.slug;
		item.mediaPlaybackId = obj.optString("media_playback_id");
		item.genre = obj.optString("genre");

		// Applied last, so a "vod" entry overrides the contentId, mediaPlaybackId and
		// calendarEventId read above.
		applyPlaybackIds(obj, item);

		return item;
	}

	/**
	 * Apply the media playback ids to our model item
	 */
	private static void applyPlaybackIds(JSONObject obj, VideoScheduleItemModel item) {
		JSONObject mediaPlaybackId = obj.optJSONObject("media_playback_ids");

		// Without "media_playback_ids" every id field keeps its current value; with it, each of
		// the four kinds missing from the object is reset to empty strings.
		if (mediaPlaybackId != null) {
			JSONObject live = mediaPlaybackId.optJSONObject("live");
			JSONObject vod = mediaPlaybackId.optJSONObject("vod");
			JSONObject spanish = mediaPlaybackId.optJSONObject("spanish");
			JSONObject trailer = mediaPlaybackId.optJSONObject("trailer");

			if (live != null) {
				item.liveContentId = live.optString("content_id");

				item.liveEventId = live.optString("event_id");
			} else {
				item.liveContentId = "";

				item.liveEventId = "";
			}

			if (vod != null) {
				item.vodContentId = vod.optString("content_id");
				// The vod content id also becomes the playback id and the base contentId, and its
				// event id becomes calendarEventId.
				item.mediaPlaybackId = vod.optString("content_id");
				item.contentId = vod.optString("content_id");
				item.vodEventId = vod.optString("event_id");
				item.calendarEventId = vod.optString("event_id");
			} else {
				item.vodContentId = "";

				item.vodEventId = "";
			}

			if (spanish != null) {
				item.spanishContentId = spanish.optString("content_id");

				item.spanishEventId = spanish.optString("event_id");
			} else {
				item.spanishContentId = "";

				item.spanishEventId = "";
			}
			if(trailer != null){
				item.trailerContentId = trailer.optString("content_id");
				item.trailerEventId = trailer.optString("event_id");
			}else{
				item.trailerContentId="";
				item.trailerEventId="";
			}
			
		}
	}
	
	/**
	 * The content type is read and written through showName.
	 */
	@Override
	public final String getContentType() {
		return showName;
	}

	@Override
	public final void setContentType(String contentType) {
		this.showName = contentType;
		
	}

	/**
	 * The image URL accessors read and write externalId, not any of the thumbnail fields.
	 */
	@Override
	public final String getImageUrl() {
		return externalId;
	}

	@Override
	public final void setImageUrl(String imageUrl) {
		this.externalId = imageUrl;
		
	}


	/**
	 * Check whether this event is MEDIA_ON
	 */
	public final boolean isMediaOn() {
		boolean retval = false;

		retval = "MEDIA_ON".equals(this.mediaState);

		return retval;
	}

	/**
	 * Check for a spanish stream
	 */
	public final boolean hasSpanishStream() {
		boolean retval = false;

		// Both the content id and the event id must be non-empty.
		retval = !TextUtils.isEmpty(this.spanishContentId) && !TextUtils.isEmpty(this.spanishEventId);

		return retval;
	}

	/*********** Parcelable *************/
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass writes first, matching super(in) reading first in the Parcel constructor.
		super.writeToParcel(dest, flags);

		dest.writeInt(this.index);

		// A null release date is written as 0 and read back as null, so a date exactly at the
		// epoch also comes back null.
		if (this.releaseDate != null) {
			dest.writeLong(this.releaseDate.getTimeInMillis());
		} else {
			dest.writeLong(0);
		}
		dest.writeString(this.liveContentId);
		dest.writeString(this.vodContentId);
		dest.writeString(this.spanishContentId);
		dest.writeString(this.trailerContentId);

		dest.writeString(this.liveEventId);
		dest.writeString(this.vodEventId);
		dest.writeString(this.spanishEventId);
		dest.writeString(this.extraId);
		dest.writeString(this.trailerEventId);

		dest.writeString(this.headline);
		dest.writeString(this.showName);
		dest.writeString(this.venueLocation);
		dest.writeString(this.venueName);
		dest.writeString(this.externalId);

		// The flags go in one array in a fixed order (closed-captioned, rerun, second-screen), and
		// the constructor reads the indices in the same order.
		boolean[] bArray = new boolean[3];

		bArray[0] = this.isClosedCaptioned;
		bArray[1] = this.isRerun;
		bArray[2] = this.isSecondScreen;

		dest.writeBooleanArray(bArray);

		dest.writeString(this.mediaPlaybackId);
		dest.writeString(this.calendarEventId);
		dest.writeString(this.scheduleTitle);
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them; a new field must go at the same
	 * position in both.
	 */
	protected VideoScheduleItemModel(Parcel in) {
		super(in);
		this.index = in.readInt();

		long timeInMillis = in.readLong();
		if (timeInMillis == 0) {
			this.releaseDate = null;
		} else {
			this.releaseDate = Calendar.getInstance();
			this.releaseDate.setTimeInMillis(timeInMillis);
		}

		this.liveContentId = in.readString();
		this.vodContentId = in.readString();
		this.spanishContentId = in.readString();
		this.trailerContentId = in.readString();

		this.liveEventId = in.readString();
		this.vodEventId = in.readString();
		this.spanishEventId = in.readString();
		this.extraId = in.readString();
		this.trailerEventId = in.readString();

		this.headline = in.readString();
		this.showName = in.readString();
		this.venueLocation = in.readString();
		this.venueName = in.readString();
		this.externalId = in.readString();

		boolean[] bArray = in.createBooleanArray();

		this.isClosedCaptioned = bArray[0];
		this.isRerun = bArray[1];
		this.isSecondScreen = bArray[2];

		this.mediaPlaybackId = in.readString();
		this.calendarEventId = in.readString();
		this.scheduleTitle = in.readString();
	}

	public static final Creator CREATOR = new VideoScheduleItemModelCreator();
}
