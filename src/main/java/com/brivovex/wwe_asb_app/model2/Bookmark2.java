/*
 * Watch-progress bookmark that adds a status, a playback position and a timestamp to Asset, and
 * sorts newest first.
 */
package com.brivovex.wwe_asb_app.model2;

public final class Bookmark2 extends Asset
  implements Comparable
{
  public String status;
  public long position;
  public long timestamp;

  public Bookmark2()
  {
    // Both constructors start the status at "A", so new bookmarks are active. isActive and
    // isCancelled compare against "A" and "C".
    this.status = "A";
  }

  public Bookmark2(String contentId, long timestamp)
  {
    this.status = "A";
    this.contentId = contentId;
    // A bookmark made from a content id starts at position 0.
    this.position = 0L;
    this.timestamp = timestamp;
  }

  public final boolean isActive()
  {
    return this.status.equals("A");
  }

  public final boolean isCancelled()
  {
    return this.status.equals("C");
  }

  // Newest bookmarks sort first.
  public final int compareTo(Object object)
  {
    Bookmark2 other = (Bookmark2)object;
    // Example: timestamps 200 and 100 give -1, so the bookmark with 200 sorts before the one with
    // 100.
    if (this.timestamp > other.timestamp)
      return -1;
    if (this.timestamp < other.timestamp)
      return 1;
    return 0;
  }

  public final String toString()
  {
    return String.format("Bookmark: %s, %d, %d", this.contentId, this.position, this.timestamp);
  }
}
