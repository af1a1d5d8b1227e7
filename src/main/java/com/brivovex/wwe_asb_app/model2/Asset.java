package com.brivovex.wwe_asb_app.model2;

import java.util.Calendar;

/**
 * Base of Bookmark2. airDate is kept apart from the inherited date.
 */
public class Asset extends Dated
{
  public Calendar airDate;
  public int episodeNumber;
  public String rating;
  public int season;
  public String thumbnailUrl;
  public String duration;
  public String contentId;
  public String video;
  public long lastWatched;
  public int size;
  public String seriesName;
  public String episodeName;
}
