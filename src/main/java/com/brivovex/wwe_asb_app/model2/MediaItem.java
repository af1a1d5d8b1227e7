package com.brivovex.wwe_asb_app.model2;

public final class MediaItem
{
  public String id;
  public String imageUrl;
  public String title;
  public int type;
  public String url;

  /**
   * Arguments map in order to id, type, title, imageUrl and url.
   */
  public MediaItem(String id, int type, String title, String imageUrl, String url)
  {
    this.id = id;
    this.type = type;
    this.title = title;
    this.imageUrl = imageUrl;
    this.url = url;
  }
}
