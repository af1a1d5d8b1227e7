/*
 * A user's playback position and duration within one content item, which can be built from JSON,
 * sent through a Parcel, and compared by value. writeToParcel and the private Parcel constructor
 * use the same field order, so they must change together. Status travels as its enum ordinal, with
 * -1 standing for null. equals and hashCode use user, content, positions, timestamp and status,
 * but not the episode.
 */
package com.brivovex.mobile.android.lib.media.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Bookmark implements Parcelable {

  public String userUUID;
  public String contentId;
  public long playHead;
  public long duration;
  public long timestamp;
  VideoShowItemModel episode;
  public BookmarkStatus status;

  public Bookmark() {

  }

  private Bookmark(Parcel in) {
    this.userUUID = in.readString();
    this.contentId = in.readString();
    this.playHead = in.readLong();
    this.duration = in.readLong();
    this.timestamp = in.readLong();
    int ordinal = in.readInt();
    // The ordinal indexes values(), so the enum order must match on both ends; -1 restores null.
    status = ordinal == -1 ? null : BookmarkStatus.values()[ordinal];
    // The episode's class loader is needed to rebuild its Parcelable.
    this.episode = in.readParcelable(VideoShowItemModel.class.getClassLoader());
  }

  Bookmark(Parcel in, byte unused) {
    this(in);
  }

  /**
   * Builds a bookmark from a JSON payload.
   *
   * @param json Json payload
   * @return The bookmark built from the payload.
   */
  public static Bookmark fromJson(JSONObject json) {
    // optString gives "" and optLong gives 0 for missing keys, so an absent contentId becomes an
    // empty string, not null. The caller gets whatever getValidBookmark returns.
    BookmarkValidator validator = new BookmarkValidator();
    validator.bookmark.contentId = json.optString("contentId");
    validator.bookmark.userUUID = json.optString("userUUID");
    validator.bookmark.playHead = json.optLong("playHead");
    validator.bookmark.duration = json.optLong("duration");
    validator.bookmark.timestamp = json.optLong("timestamp");
    validator.bookmark.status = BookmarkStatus.fromCode(json.optString("status"));

    // The episode is parsed from the whole object only when either key is present; otherwise it
    // stays null.
    if(json.has("episode") || json.has("milestone")) {
      validator.bookmark.episode = VideoShowItemModel.parseEpisodeItem(json);
    }
    return validator.getValidBookmark();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.userUUID);
    dest.writeString(this.contentId);
    dest.writeLong(this.playHead);
    dest.writeLong(this.duration);
    dest.writeLong(this.timestamp);
    // -1 marks a null status, matching the check in the Parcel constructor.
    dest.writeInt(status == null ? -1 : status.ordinal());
    dest.writeParcelable(this.episode, flags);
  }

  @Override public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;

    Bookmark bookmark = (Bookmark) o;

    if (duration != bookmark.duration)
      return false;
    if (playHead != bookmark.playHead)
      return false;
    if (timestamp != bookmark.timestamp)
      return false;
    // contentId and userUUID are dereferenced directly, so equals expects both to be set.
    if (!contentId.equals(bookmark.contentId))
      return false;
    if (status != null ? !status.equals(bookmark.status) : bookmark.status != null)
      return false;
    return userUUID.equals(bookmark.userUUID);

  }

  @Override public int hashCode() {
    // Uses the same fields as equals, so equal bookmarks hash alike. Each long is folded high word
    // xor low word; playHead 5000 contributes 5000.
    int result = userUUID.hashCode();
    result = 31 * result + contentId.hashCode();
    result = 31 * result + (int) (playHead ^ (playHead >>> 32));
    result = 31 * result + (int) (duration ^ (duration >>> 32));
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (status != null ? status.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "Bookmark{" + "userUUID='" + userUUID + '\'' + ", contentId='" + contentId + '\''
            + ", playHead=" + playHead + ", duration=" + duration + ", timestamp=" + timestamp
            + ", status=" + status + ", episode=" + episode + '}';
  }

  public static final Parcelable.Creator CREATOR = new BookmarkCreator();
}
