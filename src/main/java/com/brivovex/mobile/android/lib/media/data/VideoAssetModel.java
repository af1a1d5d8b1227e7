package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model class for Video item
 * 
 */
public class VideoAssetModel implements Parcelable {

    public String title;
	public String description;

	protected String imageUrl;
	protected String rating;

	public String genre;
	public String type;

	protected String channel;
	public String summary;
	public String category;
	protected String seriesTitle;

	public String subtitle;
    public String showTitle;
	public String advisorySlate;
	public String slug;
	public String contentType;

	public String extraInfo;
	protected String episodeTitle;
	protected String seasonNumber;
	protected String videoType;
	public String monetization;
	public String mediaState;

	public int durationSeconds;
	public int outPoint;
	public String thumbnailUrl;
	public String posterUrl;
	public String bannerUrl;
	public String thumbnail960Url;

	public String mediaKey;

	public String mediaId;

	public String getContentId() {
		return contentId;
	}
	public Calendar startTime;
	protected int length;
	public Calendar airDate;
	public Calendar endDate;
	protected Calendar publishDate;

	public String thumbnail818Url;
	public String thumbnail1567Url;

  protected String languageJson;

  /** The id the services know the video by, its list id, its blurb, and its show's key. */
  public String contentId;
  public String id;
  public String blurb;
  public String showNameKey;
  /** Where playback starts, in seconds, and the milestone the video was listed under. */
  protected int startPosition;
  protected String milestoneId;
  protected List languageKeys = new ArrayList();
  protected List playbackIds = new ArrayList();

  /**
   * thumbnail818Url, thumbnail1567Url, extraInfo, publishDate and endDate are not set here and
   * start as null, unlike the other strings, which start empty.
   */
  public VideoAssetModel() {
    this.title                = "";
    this.description          = "";
    this.rating               = "";
    this.genre                = "";
    this.type                 = "";
    this.channel              = "";
    this.summary              = "";
    this.category             = "";
    this.seriesTitle          = "";
    this.subtitle             = "";
    this.showTitle          = "";
    this.advisorySlate        = "";
    this.slug                 = "";
    this.contentType          = "";
    this.episodeTitle         = "";
    this.seasonNumber         = "";
    this.videoType            = "";
    this.monetization         = "";
    this.mediaState           = "";
    this.durationSeconds      = 0;
    this.outPoint             = 0;
    this.thumbnailUrl         = "";
    this.posterUrl            = "";
    this.bannerUrl            = "";
    this.thumbnail960Url      = "";
    this.mediaId              = "";
    this.startTime            = null;
    this.airDate              = null;
    this.length				= 0;
    this.imageUrl				= "";
    this.mediaKey				= "";
  }

  /**
   *  Class used to create a VideoAssetModel.
   */
  public static final Parcelable.Creator CREATOR = new VideoAssetModelCreator();

  /**
   * Used to create a VideoAssetModel.
   * It is important to write to and read from this object in the same order.
   * @param in The parcel from which to get the data.
   */
  public VideoAssetModel(Parcel in) {
    // Each numbered read pairs with the same number in writeToParcel, so adding or moving a field
    // means changing both at the same index.
    title                = in.readString();   // 0
    description          = in.readString();   // 1
    imageUrl             = in.readString();   // 2
    mediaKey             = in.readString();   // 3
    rating               = in.readString();   // 4
    genre                = in.readString();   // 5
    type                 = in.readString();   // 6
    channel              = in.readString();   // 7
    summary              = in.readString();   // 8
    category             = in.readString();   // 9
    seriesTitle          = in.readString();   // 10
    subtitle             = in.readString();   // 11
    advisorySlate        = in.readString();   // 12
    showTitle          = in.readString();   // 13
    slug                 = in.readString();   // 14
    contentType          = in.readString();   // 15
    extraInfo            = in.readString();   // 16
    episodeTitle         = in.readString();   // 17
    seasonNumber         = in.readString();   // 18
    videoType            = in.readString();   // 19
    monetization         = in.readString();   // 20
    mediaState           = in.readString();   // 21
    durationSeconds      = in.readInt();      // 22
    outPoint             = in.readInt();      // 23
    thumbnailUrl         = in.readString();   // 24
    posterUrl            = in.readString();   // 25
    bannerUrl            = in.readString();   // 26
    thumbnail960Url      = in.readString();   // 27
    thumbnail818Url      = in.readString();   // 28
    thumbnail1567Url     = in.readString();   // 29
    mediaId              = in.readString();   // 30
    length               = in.readInt();      // 31
    // A stored 0 stands for a null date, so a Calendar set to exactly the epoch comes back as
    // null.
    long aTime = in.readLong();                 // 32
    if (aTime == 0) {
      this.airDate = null;
    } else {
      this.airDate = Calendar.getInstance();
      this.airDate.setTimeInMillis(aTime);
    }
    aTime = in.readLong();              // 33
    if (aTime == 0) {
      this.startTime = null;
    } else {
      this.startTime = Calendar.getInstance();
      this.startTime.setTimeInMillis(aTime);
    }
    aTime = in.readLong();              // 34
    if (aTime == 0) {
      this.publishDate = null;
    } else {
      this.publishDate = Calendar.getInstance();
      this.publishDate.setTimeInMillis(aTime);
    }
    aTime = in.readLong();              // 35
    if (aTime == 0) {
      this.endDate = null;
    } else {
      this.endDate = Calendar.getInstance();
      this.endDate.setTimeInMillis(aTime);
    }
    languageJson = in.readString();   // 36
    // Fills the list the field initializer has already created. playbackIds is not parcelled and
    // stays empty after unparcelling.
    in.readStringList(languageKeys); // 37
    contentId = in.readString();   // 38
    id = in.readString();          // 39
    blurb = in.readString();       // 40
    showNameKey = in.readString(); // 41
    startPosition = in.readInt();  // 42
    milestoneId = in.readString(); // 43
  }

	/* 
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);                  // 0
    dest.writeString(description);            // 1
    dest.writeString(imageUrl);               // 2
    dest.writeString(mediaKey);               // 3
    dest.writeString(rating);                 // 4
    dest.writeString(genre);                  // 5
    dest.writeString(type);                   // 6
    dest.writeString(channel);                // 7
    dest.writeString(summary);                // 8
    dest.writeString(category);               // 9
    dest.writeString(seriesTitle);            // 10
    dest.writeString(subtitle);               // 11
    dest.writeString(advisorySlate);          // 12
    dest.writeString(showTitle);            // 13
    dest.writeString(slug);                   // 14
    dest.writeString(contentType);            // 15
    dest.writeString(extraInfo);              // 16
    dest.writeString(episodeTitle);           // 17
    dest.writeString(seasonNumber);           // 18
    dest.writeString(videoType);              // 19
    dest.writeString(monetization);           // 20
    dest.writeString(mediaState);             // 21
    dest.writeInt(durationSeconds);           // 22
    dest.writeInt(outPoint);                  // 23
    dest.writeString(thumbnailUrl);           // 24
    dest.writeString(posterUrl);              // 25
    dest.writeString(bannerUrl);              // 26
    dest.writeString(thumbnail960Url);        // 27
    dest.writeString(thumbnail818Url);        // 28
    dest.writeString(thumbnail1567Url);       // 29
    dest.writeString(mediaId);                // 30
    dest.writeInt(length);                    // 31
    if (airDate != null) {
      dest.writeLong(airDate.getTimeInMillis()); // 32
    } else {
      dest.writeLong(0);  // 32
    }
    if (startTime != null) {
      dest.writeLong(startTime.getTimeInMillis()); // 33
    } else {
      dest.writeLong(0); // 33
    }
    if (publishDate != null) {
      dest.writeLong(publishDate.getTimeInMillis()); // 34
    } else {
      dest.writeLong(0); // 34
    }
    if (endDate != null) {
      dest.writeLong(endDate.getTimeInMillis()); // 35
    } else {
      dest.writeLong(0); // 35
    }
    dest.writeString(languageJson); // 36
    dest.writeStringList(languageKeys); // 37
    dest.writeString(contentId);   // 38
    dest.writeString(id);          // 39
    dest.writeString(blurb);       // 40
    dest.writeString(showNameKey); // 41
    dest.writeInt(startPosition);  // 42
    dest.writeString(milestoneId); // 43
  }

  /**
   * Returns the image URL.
   *
   * @return String the image URL.
   */
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Sets the image URL.
   *
   * @param imageUrl the image URL.
   */
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  /**
   * Returns the rating if exists.
   *
   * @return String the rating.
   */
  public final String getRating() {
    return rating;
  }

  /**
   * Sets the rating.
   *
   * @param rating Sets the rating.
   */
  public final void setRating(String rating) {
    this.rating = rating;
  }

  /**
   * Set the channel to which the video belongs to.
   *
   * @param channel the channel to set.
   */
  public final void setChannel(String channel) {
    this.channel = channel;
  }

  /**
   * Returns the category.
   *
   * @return the category.
   */
  public final String getCategory() {
    return category;
  }

  /**
   * Set the category of video.
   *
   * @param category the category to set.
   */
  public final void setCategory(String category) {
    this.category = category;
  }

  /**
   * Set the series title to which the video belongs to.
   *
   * @param seriesTitle the  series title to which the video belongs to.
   */
  public final void setSeriesTitle(String seriesTitle) {
    this.seriesTitle = seriesTitle;
  }

  /**
   * Returns the episode title of the video.
   *
   * @return String the episode title of the video.
   */
  public final String getEpisodeTitle() {
    return episodeTitle;
  }

  /**
   * Sets the episode title of the video.
   *
   * @param episodeTitle the episode title of the video.
   */
  public final void setEpisodeTitle(String episodeTitle) {
    this.episodeTitle = episodeTitle;
  }

  /**
   * Sets the seasonNumber of the video.
   *
   * @param season the season number of the video.
   */
  public final void setSeasonNumber(final String season) {
    seasonNumber = season;
  }

  /**
   * Returns the videoType.
   *
   * @return the videoType.
   */
  public final String getVideoType() {
    return videoType;
  }

  /**
   * Set the videoType.
   *
   * @param videoType the videoType to set.
   */
  public final void setVideoType(String videoType) {
    this.videoType = videoType;
  }

  /**
   * Returns contentType of the video.
   *
   * @return String contentType of the video.
   */
  public String getContentType() {
    return contentType;
  }

  /**
   * Sets the contentType of the video.
   *
   * @param contentType contentType of the video.
   */
  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  /**
   * Sets the publish date of the video.
   *
   * @param publishDate the publish date of the video.
   */
  public final void setPublishDate(Calendar publishDate) {
    this.publishDate = publishDate;
  }

  /**
   * checks if the video is PPV.
   *
   * @return boolean see if the video is PPV.
   *
   */
  public final boolean isPayPerView() {
    // Both spellings of pay-per-view are accepted.
    return "pay_per_view".equals(monetization) || "Pay Per View".equals(monetization);
  }

  /**
   * Returns the mediaId of the video.
   *
   * @return String the mediaId of the video.
   */
  public final String getMediaId() {
    return mediaId;
  }

  /**
   * Sets the mediaId for the video.
   *
   * @param mediaId the mediaId of the video.
   */
  public final void setMediaId(final String mediaId) {
    this.mediaId = mediaId;
  }

  /**
   * Returns the video length for the video.
   *
   * @return int duration of the video.
   */
  public final int getLength() {
    return length;
  }

  /**
   * Sets the video length for the video.
   *
   * @param length the length of the video.
   */
  public final void setLength(int length) {
    this.length = length;
  }

  /**
   * Parse the video duration
   * @param duration String with format hh:mm:ss
   */
  public static int parseDuration(String duration) {
    int videoLength = 0;
    if(!TextUtils.isEmpty(duration)) {
      try {
        String[] split = duration.split(":");
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        if (split.length >= 3) {
          hours = Integer.parseInt(split[0]);
          minutes = Integer.parseInt(split[1]);
          seconds = Integer.parseInt(split[2]);
        } else if (split.length == 2) {
          minutes = Integer.parseInt(split[0]);
          seconds = Integer.parseInt(split[1]);
        }
        videoLength = 60 * minutes + 3600 * hours + seconds;
      } catch (Exception e) {
        Logger.logPause();
      }
    }

    return videoLength;
  }

  /**
   * A "lang" array, when present, wins. Otherwise entries are looked up under each key from
   * languageKeys, so parseJson must fill those keys before this runs. Keys with no matching object
   * are skipped.
   */
  private void parsePlaybackIds(JSONObject detailsObj) {
    playbackIds.clear();
    JSONObject playbackIdsObj = detailsObj.optJSONObject("media_playback_ids");
    if (playbackIdsObj != null) {
      JSONArray langArray = playbackIdsObj.optJSONArray("lang");
      if (langArray != null) {
        for (int i = 0; i < langArray.length(); i++) {
            JSONObject lang = langArray.optJSONObject(i);
            String languageKey = lang.optString("language");
            MediaIdentifiers identifiers = new MediaIdentifiers();
            identifiers.primaryId = lang.optString("content_id", "");
            identifiers.secondaryId = lang.optString("event_id", "");
            identifiers.tertiaryId = languageKey;
            playbackIds.add(identifiers);
        }
      } else {
        for (String languageKey : (List<String>) languageKeys) {
          JSONObject lang = playbackIdsObj.optJSONObject(languageKey);
          if (lang != null) {
            MediaIdentifiers identifiers = new MediaIdentifiers();
            identifiers.primaryId = lang.optString("content_id", "");
            identifiers.secondaryId = lang.optString("event_id", "");
            identifiers.tertiaryId = languageKey;
            playbackIds.add(identifiers);
          }
        }
      }
    }
  }

  /**
   * Concatenates non-empty entries with no separator and skips any entry already found inside the
   * result. ["HD","SD","HD"] gives "HDSD", and ["HDR","HD"] gives "HDR" because "HD" is contained
   * in "HDR".
   */
  public static String joinUniqueStrings(JSONArray array) {
    String rv = "";
    if (array != null && array.length() != 0) {
      for (int i = 0; i < array.length(); i++) {
        if (array.optString(i).length() > 0 && !rv.contains(array.optString(i)))
          rv += array.optString(i);
      }
    }
    return rv;
  }

  public final void parseJson(JSONObject json) {
    // A JSON null comes back from optString as the text "null", hence the second check below.
    languageJson = json.optString("is_language", null);
    if (!TextUtils.isEmpty(languageJson) && !"null".equals(languageJson)) {
      try {
        // Parsing fails before the clear if the text is not an array, so the previous keys are
        // then kept.
        JSONArray languages = new JSONArray(languageJson);
        languageKeys.clear();
        for (int i = 0; i < languages.length(); i++) {
          String languageKey = languages.optString(i);
          Logger.logStart();
          languageKeys.add(languageKey);
        }
      } catch (JSONException e) {
        Logger.logStart();
        e.printStackTrace();
      }
    }
    // Runs even when no languages parsed, and then falls back to any keys already held.
    parsePlaybackIds(json);
  }

  public final boolean hasLanguages() {
    return languageKeys.size() > 0;
  }

  public final String getLanguageJson() {
    return languageJson;
  }

  /**
   * Returns list of LanguageKeys.
   *
   * @return List languageKeys.
   */
  public final List getLanguageKeys() {
    return languageKeys;
  }

  /**
   * Returns list of PlayBackIds.
   *
   * @return List playBackIds.
   */
  public final List getPlaybackIds() {
    return playbackIds;
  }

  public String getDescription() {
    return description;
  }

  /** The show the video belongs to. */
  public String getShowName() {
    return showTitle;
  }

  public final void setShowName(String showName) {
    this.showTitle = showName;
  }

  public final String getSeries() {
    return seriesTitle;
  }

  public final int getStartPosition() {
    return startPosition;
  }

  public final void setStartPosition(int startPosition) {
    this.startPosition = startPosition;
  }

  public final String getMilestoneId() {
    return milestoneId;
  }

  public final void setMilestoneId(String milestoneId) {
    this.milestoneId = milestoneId;
  }

  /** Whether the video comes in more than one language. */
  public final boolean getIsLanguage() {
    return hasLanguages();
  }

  /** The language keys, such as "en" and "es". */
  public final List getLanguages() {
    return languageKeys;
  }

  /** The MediaIdentifiers of each language feed. */
  public final List getMediaLangList() {
    return playbackIds;
  }

  public final List getLanguageFeeds() {
    return playbackIds;
  }

  public final boolean hasLanguageFeeds() {
    return playbackIds.size() > 0;
  }
}
