/*
 * Media asset data with air date, duration, rating, image URLs, content id and milestone fields,
 * plus the date inherited from Dated.
 */
package com.brivovex.wwe_asb_app.model2;

import java.util.Calendar;

public class Asset extends Dated
{
  public Calendar airDate;
  public int outPoint;
  public String rating;
  public int durationSeconds;
  public String thumbnailUrl;
  public String posterUrl;
  public String contentId;
  public String video;
  public long milestoneOffset;
  public int size;
  public String milestoneId;
  public String episodeName;
}
