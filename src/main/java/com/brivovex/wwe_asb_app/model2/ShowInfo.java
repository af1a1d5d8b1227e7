/*
 * Show data with a title, subtitle, category, type, slug, genre, content id, description and
 * blurb, image URLs, an episode list and years, plus the inherited date.
 */
package com.brivovex.wwe_asb_app.model2;

import java.util.List;

public final class ShowInfo extends Dated
{
  public String category;
  public String description;
  public List episodes;
  public String imageUrl;
  public String slug;
  public String subtitle;
  public String title;
  public String type;
  public String contentId;
  public String blurb;
  public String thumbnailUrl;
  public String genre;
  public List years;
}
