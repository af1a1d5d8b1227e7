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
  public MediaItem(String paramString1, int paramInt, String paramString2, String paramString3, String paramString4)
  {
    this.id = paramString1;
    this.type = paramInt;
    this.title = paramString2;
    this.imageUrl = paramString3;
    this.url = paramString4;
  }
}
