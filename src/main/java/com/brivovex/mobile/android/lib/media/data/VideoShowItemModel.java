/*
 * Builds VideoShowItemModel objects from JSON, writing into fields inherited from VideoAssetModel.
 * parseShowList and parseShowListFromResponse run buildShowItem on each array entry, keep only
 * type "wwe-asset", and can sort the result newest air date first with AirDateComparator.
 * parseContentList uses buildMilestoneItem and also keeps type "milestone". parseEpisodeItem
 * unwraps an "episode" or "milestone" object and passes it through buildShowItem. Every date
 * string is parsed with the pattern yyyy-MM-dd'T'kk:mm:ssZ; a failed parse is logged and that
 * value is skipped. The class parcels exactly like its parent.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Video show model that holds data
 *
 */
public class VideoShowItemModel extends VideoAssetModel {
	/**
	 * The Parcelable contract requires this field; it rebuilds instances through the protected
	 * Parcel constructor.
	 */
	public static final Parcelable.Creator<VideoShowItemModel> CREATOR = new VideoShowItemModelCreator();

	/** The show's name and type, as the show lists give them. */
	public String name;
	public String showName;
	public String showType;

	/**
	 * This getter and getSeriesTitle both return the inherited seriesTitle field.
	 */
	public final String getSeriesName() {
		return seriesTitle;
	}

	public final String getSeriesTitle() {
		return seriesTitle;
	}

	public VideoShowItemModel() {
	}

	/**
	 * Reads only what VideoAssetModel wrote, which matches writeToParcel.
	 */
	protected VideoShowItemModel(Parcel in) {
		super(in);
	}

	/**
	 * items must be non-null, because its length is read directly. An entry that optJSONObject
	 * cannot read as an object is built from null, which gives a bare model.
	 */
	public static List<VideoShowItemModel> parseShowList(JSONArray items, boolean sort) {
		List<VideoShowItemModel> result = new ArrayList<VideoShowItemModel>();
		for (int i = 0; i < items.length(); i++) {
				JSONObject o = items.optJSONObject(i);
				VideoShowItemModel vm = buildShowItem(o);
				if("wwe-asset".equals(vm.type)){
					result.add(vm);
				}
		}
		// The sort puts the largest endDate first; for example, items with endDate millis 100 and
		// 300 come back as 300, 100.
		if(sort){
			//Sort by air date descending
			AirDateComparator airDateComparator = new AirDateComparator();
			// Any exception thrown while sorting is caught and ignored, and the list is still
			// returned.
			try {
				Collections.sort(result, airDateComparator);
			} catch(Exception e) {
			}
		}

		return result;
	}

	/**
	 * A response without a "list" array gives an empty list, since parseShowList does not accept
	 * null.
	 */
	public static List<VideoShowItemModel> parseShowListFromResponse(JSONObject jsonObject, boolean sort) {
		JSONArray items = jsonObject.optJSONArray("list");
		if (items == null) {
			return new ArrayList<VideoShowItemModel>();
		}
		return parseShowList(items, sort);
	}

	public static VideoShowItemModel parseShowItem(JSONObject jsonObject){
		 return VideoShowItemModel.buildShowItem(jsonObject);
    }

	/**
	 * A null object, or one with neither an "episode" nor a "milestone" child, gives a bare model.
	 */
	public static VideoShowItemModel parseEpisodeItem(JSONObject episodeJsonObject) {
		return buildEpisodeOrMilestoneItem(episodeJsonObject);
	}

	/**
	 * The response must contain a "content" array, because its length is read without a null
	 * check.
	 */
	public static List<VideoShowItemModel> parseContentList(JSONObject jsonObject) {
		JSONArray jsonArr = jsonObject.optJSONArray("content");
		List<VideoShowItemModel> result = new ArrayList<VideoShowItemModel>();
		for (int i = 0; i < jsonArr.length(); i++) {
			JSONObject o = jsonArr.optJSONObject(i);
			VideoShowItemModel vm = buildMilestoneItem(o);
			// Here type comes from the "subtype" key, which buildMilestoneItem reads.
			if("wwe-asset".equals(vm.type) || "milestone".equals(vm.type)){
				result.add(vm);	
			}
		}
		return result;
	}
	
	/**
	 * parseJson runs first, and the key reads below then overwrite any field it set, so these
	 * assignments take precedence.
	 */
	private static VideoShowItemModel buildShowItem(JSONObject o) {
		VideoShowItemModel vm = new VideoShowItemModel();
		if(o == null) return vm;
		vm.parseJson(o);
		// Keys land in the fields exactly as written: "contentId" goes into description, and
		// "duration" goes into thumbnailUrl as raw text and into durationSeconds through
		// parseDuration.
		vm.description = o.optString("contentId");
		vm.title = o.optString("media_playback_id");
		vm.type = o.optString("type");
		vm.setRating(o.optString("milestone_id"));
		vm.setChannel(o.optString("feature-context"));
		vm.thumbnailUrl = o.optString("duration");
		// A missing "duration" is parsed as "0".
		vm.durationSeconds = parseDuration(o.optString("duration", "0"));
		vm.outPoint = parseDuration(o.optString("out_point"));
		vm.slug = o.optString("headline");
		vm.summary = o.optString("bigblurb");
		vm.setContentType(o.optString("show_name"));
		vm.setEpisodeTitle(o.optString("series_name"));
        // A missing or malformed "userDate" makes sdf.parse throw. The failure is logged and
        // setPublishDate is not called.
        try {
			String userDate = o.optString("userDate");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
			Calendar c = new GregorianCalendar();
			c.setTime(sdf.parse(userDate));
			vm.setPublishDate(c);
		} catch (Exception e) {
			Logger.logDateParseFailure();
		}

		try {
			// The three sizes fill posterUrl, bannerUrl and thumbnail960Url in that order; a
			// missing size leaves its field unchanged.
			JSONObject thumbnails = o.optJSONObject("thumbnails");
			if(thumbnails != null) {
				JSONObject thumbnail288x160 = thumbnails.optJSONObject("288x160");
				JSONObject thumbnail496x276 = thumbnails.optJSONObject("496x276");
				JSONObject thumbnail960x540 = thumbnails.optJSONObject("960x540");
				
				if(thumbnail288x160 != null) {
	                vm.posterUrl = thumbnail288x160.optString("src");
				}
				
				if(thumbnail496x276 != null) {
					vm.bannerUrl = thumbnail496x276.optString("src");
				}
				
				if(thumbnail960x540 != null) {
					vm.thumbnail960Url = thumbnail960x540.optString("src");
				}
			}
		} catch (Exception e) {
			Logger.logParseFailure();
		}

		// One try block covers every itemTags key. A bad air_date, or a ClassCastException when a
		// tag array holds a non-string first element, therefore skips every tag after the failing
		// one.
		try {
			SimpleDateFormat sdf;
			JSONObject itemTags = o.optJSONObject("itemTags");
			if(itemTags != null) {
				JSONArray jsonArr = itemTags.optJSONArray("air_date");
				if(jsonArr != null && jsonArr.length() > 0) {
					String date = (String) jsonArr.get(0);
					sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
					Calendar c = new GregorianCalendar();
					c.setTime(sdf.parse(date));
					vm.endDate = c;
				}
				
                // Each of these three tags may be an array, whose first element is used, or a
                // plain value read as a string. For advisory_rating, the whole array is passed to
                // joinUniqueStrings.
                jsonArr = itemTags.optJSONArray("tv_rating");
				if(jsonArr != null && jsonArr.length() > 0) {
					vm.subtitle = jsonArr.optString(0);
				} else {
					vm.subtitle = itemTags.optString("tv_rating");
				}
				
				jsonArr = itemTags.optJSONArray("advisory_slate");
				if(jsonArr != null && jsonArr.length() > 0) {
					vm.advisorySlate= jsonArr.optString(0);
				} else {
					vm.advisorySlate= itemTags.optString("advisory_slate");
				}
				
				jsonArr = itemTags.optJSONArray("advisory_rating");
				if(jsonArr != null && jsonArr.length() > 0) {
					vm.showTitle = joinUniqueStrings(jsonArr);
				} else {
					vm.showTitle = itemTags.optString("advisory_rating");
				}

				jsonArr = itemTags.optJSONArray("show_category");
				if (jsonArr != null && jsonArr.length() > 0) {
					vm.setVideoType((String) jsonArr.get(0));
				}
				
				jsonArr = itemTags.optJSONArray("subject");
				if (jsonArr != null && jsonArr.length() > 0) {
					vm.setSeasonNumber((String) jsonArr.get(0));
				}

				// When both tags are present, genre calls setSeasonNumber after subject does, so
				// its value is passed last. It is also copied into monetization.
				jsonArr = itemTags.optJSONArray("genre");
				if(jsonArr != null && jsonArr.length() > 0) {
					String genre = (String) jsonArr.get(0);
					vm.setSeasonNumber(genre);
					vm.monetization = genre;
				}
				
				jsonArr = itemTags.optJSONArray("calendar_event_id");
				if(jsonArr != null && jsonArr.length() > 0) {
					vm.genre = (String) jsonArr.get(0);
				}

				jsonArr = itemTags.optJSONArray("combined_media_state");
				if(jsonArr != null && jsonArr.length() > 0) {
					vm.mediaState = (String) jsonArr.get(0);
				}

				// This tag replaces the top-level "media_playback_id" value already put in title.
				jsonArr = itemTags.optJSONArray("media_playback_id");
				if(jsonArr != null && jsonArr.length() > 0) {
					vm.title = (String) jsonArr.get(0);
				}

				jsonArr = itemTags.optJSONArray("show_name");
				if(jsonArr != null && jsonArr.length() > 0) {
					vm.extraInfo =  (String) jsonArr.get(0);
				}
			}
		} catch (Exception e) {
			Logger.logParseFailure();
		}
		return vm;
	}

	/**
	 * Reads a flat object: type comes from "subtype", thumbnails come from the thumbnail52,
	 * thumbnail59 and thumbnail64 keys, and tags are read as top-level keys rather than from
	 * itemTags. Unlike buildShowItem, it does not call parseJson.
	 */
	private static VideoShowItemModel buildMilestoneItem(JSONObject o) {
		VideoShowItemModel vm = new VideoShowItemModel();
		if(o == null) return vm;
		vm.type = o.optString("subtype");
		vm.setRating(o.optString("milestone_id"));
		vm.setChannel(o.optString("feature-context"));
		vm.thumbnailUrl = o.optString("duration");
		vm.durationSeconds = parseDuration(o.optString("duration", "0"));
		vm.outPoint = parseDuration(o.optString("out_point"));
		vm.slug = o.optString("headline");
		vm.summary = o.optString("big_blurb");
		vm.setCategory(o.optString("blurb"));
		vm.setMediaId(o.optString("url"));
        try {
        	// setLength runs before the date parse, so it still takes effect when the date is
        	// malformed. An empty milestoneTimeAbsolute skips the parse entirely.
        	vm.setLength(o.optInt("milestoneTimeOffset", 0));
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
			String date = o.optString("milestoneTimeAbsolute");
			Calendar c = new GregorianCalendar();
			if(!TextUtils.isEmpty(date)) {
				c.setTime(sdf.parse(date));
				vm.setPublishDate(c);
			}
		} catch (Exception e) {
			Logger.logDateParseFailure();
		}

		try {
			vm.posterUrl = o.optString("thumbnail52");
			vm.bannerUrl = o.optString("thumbnail59");
			vm.thumbnail960Url = o.optString("thumbnail64");
		} catch (Exception e) {
			Logger.logParseFailure();
		}
		
		try {
			SimpleDateFormat sdf;
				// A missing or malformed "air_date" makes parse throw, and endDate is left as it
				// was.
				String date = o.optString("air_date");
				sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
				Calendar c = new GregorianCalendar();
				c.setTime(sdf.parse(date));
				vm.endDate = c;
		} catch (Exception e) {
			Logger.logDateParseFailure();
		}

		JSONArray jsonArr = o.optJSONArray("tv_rating");
		if(jsonArr != null && jsonArr.length() > 0) {
			vm.subtitle = jsonArr.optString(0);
		} else {
			vm.subtitle = o.optString("tv_rating");
		}
		
		jsonArr = o.optJSONArray("advisory_slate");
		if(jsonArr != null && jsonArr.length() > 0) {
			vm.advisorySlate= jsonArr.optString(0);
		} else {
			vm.advisorySlate= o.optString("advisory_slate");
		}
		
		jsonArr = o.optJSONArray("advisory_rating");
		if(jsonArr != null && jsonArr.length() > 0) {
			vm.showTitle = joinUniqueStrings(jsonArr);
		} else {
			vm.showTitle = o.optString("advisory_rating");
		}
		
		jsonArr = o.optJSONArray("show_name");
		if(jsonArr != null && jsonArr.length() > 0) {
			vm.extraInfo = jsonArr.optString(0);
		}
        // When "advisory_slate" is not an array, this assigns the same value the fallback above
        // already set.
        if (o.optJSONArray("advisory_slate") == null) vm.advisorySlate = o.optString("advisory_slate");
        // These top-level reads run unconditionally after the array handling. For example, title
        // always ends up as the "media_playback_id" string, and extraInfo is replaced by
        // "show_name_key" whenever that key exists or extraInfo is still null.
        vm.setContentType(o.optString("show_name"));
        if (o.has("show_name_key") || vm.extraInfo == null) vm.extraInfo = o.optString("show_name_key");
        vm.setVideoType(o.optString("show_category"));
        vm.setEpisodeTitle(o.optString("series_name"));
        vm.setSeasonNumber(o.optString("subject"));
        vm.setSeasonNumber(o.optString("genre"));//also stored elsewhere as monetization
        vm.genre = o.optString("calendar_event_id");
        vm.mediaState = o.optString("combined_media_state");
        vm.title = o.optString("media_playback_id");
		return vm;
	}

	private static VideoShowItemModel buildEpisodeOrMilestoneItem(JSONObject o) {
		VideoShowItemModel vm = new VideoShowItemModel();
		if(o == null) return vm;
		// When both children exist, "episode" wins. Either child goes through buildShowItem, so
		// its itemTags parsing applies.
		if(o.optJSONObject("episode") != null || o.optJSONObject("milestone") != null) {
			JSONObject videoObj = o.optJSONObject("episode");
			if(videoObj != null) {
				vm = buildShowItem(videoObj);
				// Sets type again from the same "type" key that buildShowItem already read.
				vm.type = videoObj.optString("type");
			} else {
				videoObj = o.optJSONObject("milestone");
				// Reuses show parsing, then forces the type to "milestone" and reads the flat
				// thumbnail keys instead.
				vm = buildShowItem(videoObj);
				vm.type = "milestone";
				
				// For milestones, need to parse thumbnails
				try {
					vm.posterUrl = videoObj.optString("thumbnail52");
					vm.bannerUrl = videoObj.optString("thumbnail59");
					vm.thumbnail960Url = videoObj.optString("thumbnail64");
				} catch (Exception e) {
					Logger.logParseFailure();
				}
			}
			// The blurb and milestone-time handling apply to episodes and milestones alike,
			// reading from whichever child was chosen.
			vm.setCategory(videoObj.optString("blurb"));
			try {
	        	vm.setLength(videoObj.optInt("milestoneTimeOffset", 0));
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
				String date = videoObj.optString("milestoneTimeAbsolute");
				Calendar c = new GregorianCalendar();
				if(!TextUtils.isEmpty(date)) {
					c.setTime(sdf.parse(date));
					vm.setPublishDate(c);
				}
			} catch (Exception e) {
				Logger.logDateParseFailure();
			}
		}
		return vm;
	}
	
	@Override
	public int describeContents() {
		// Zero declares that the parcel holds no file descriptors.
		return 0;
	}

	/**
	 * Parcels no fields of its own, so the parcel layout matches VideoAssetModel's and the Parcel constructor
	 * needs no extra reads.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
	}

}
