package com.brivovex.wwe_asb_app.model2;

public final class MediaItem
{
  public String id;
  public String imageUrl;
  public String title;
  public int offset;
  public String url;

  /**
   * Arguments map in order to id, offset, title, imageUrl and url.
   */
  public MediaItem(String id, int offset, String title, String imageUrl, String url)
  {
    this.id = id;
    this.offset = offset;
    this.title = title;
    this.imageUrl = imageUrl;
    this.url = url;
  }
}
