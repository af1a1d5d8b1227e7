/*
 * Listing data with an id, title, subtitle, type, name, genre, image and page URLs, an item list,
 * a next-page link and years, plus the inherited date.
 */
package com.brivovex.wwe_asb_app.model2;

import java.util.List;

public final class ListingInfo extends Dated
{
  public String id;
  public List items;
  public String nextPage;
  public String subtitle;
  public String title;
  public String url;
  public String type;
  public String name;
  public String thumbnailUrl;
  public String genre;
  public List years;
}
