/*
 * Holds one search result's content fields: a content type, an internal identifier, a publish
 * date, a thumbnail path, a title and a content path. All six are plain Strings. Gson maps the
 * snake_case JSON keys in @SerializedName, such as "thumb_url", onto camelCase fields, and the
 * fluent methods and setters let code fill them directly. The Parcel constructor reads the six
 * values in the order writeToParcel writes them, and equals, hashCode and toString all use the
 * same six fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * WWESearchItem
 */
public class WWESearchItem implements Parcelable {
  /**
   * The JSON key "content_type_f" maps to this field. Renaming the Java field does not change the
   * key, but changing the annotation does.
   */
  @SerializedName("content_type_f")
  private String contentTypeF = null;

  @SerializedName("nid")
  private String nid = null;

  /**
   * Kept as the raw String from JSON. Nothing here parses it, so any format passes through
   * unchanged.
   */
  @SerializedName("publish_date")
  private String publishDate = null;

  @SerializedName("thumb_url")
  private String thumbUrl = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("url")
  private String url = null;

  /**
   * Returns this, so several fields can be set in one expression, as in new
   * WWESearchItem().nid("42").title("Match").
   */
  public WWESearchItem contentTypeF(String contentTypeF) {
    this.contentTypeF = contentTypeF;
    return this;
  }

   /**
   * Type of content article, gallery, match
   * @return contentTypeF
  **/
  @ApiModelProperty(example = "null", value = "Type of content article, gallery, match")
  public String getContentTypeF() {
    return contentTypeF;
  }

  public void setContentTypeF(String contentTypeF) {
    this.contentTypeF = contentTypeF;
  }

  public WWESearchItem nid(String nid) {
    this.nid = nid;
    return this;
  }

   /**
   * Internal identifier
   * @return nid
  **/
  @ApiModelProperty(example = "null", value = "Internal identifier")
  public String getNid() {
    return nid;
  }

  public void setNid(String nid) {
    this.nid = nid;
  }

  public WWESearchItem publishDate(String publishDate) {
    this.publishDate = publishDate;
    return this;
  }

   /**
   * Publish date time
   * @return publishDate
  **/
  @ApiModelProperty(example = "null", value = "Publish date time")
  public String getPublishDate() {
    return publishDate;
  }

  public void setPublishDate(String publishDate) {
    this.publishDate = publishDate;
  }

  public WWESearchItem thumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
    return this;
  }

   /**
   * Path to the content&#39;s thumb
   * @return thumbUrl
  **/
  @ApiModelProperty(example = "null", value = "Path to the content's thumb")
  public String getThumbUrl() {
    return thumbUrl;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  public WWESearchItem title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Content title
   * @return title
  **/
  @ApiModelProperty(example = "null", value = "Content title")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public WWESearchItem url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Path to the content
   * @return url
  **/
  @ApiModelProperty(example = "null", value = "Path to the content")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() makes the check exact: an instance of a subclass of WWESearchItem never equals
    // one of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WWESearchItem wWESearchItem = (WWESearchItem) o;
    // Null-safe comparison of all six Strings. Two items both with a null url and otherwise
    // identical fields are equal.
    return Objects.equals(contentTypeF, wWESearchItem.contentTypeF) &&
        Objects.equals(nid, wWESearchItem.nid) &&
        Objects.equals(publishDate, wWESearchItem.publishDate) &&
        Objects.equals(thumbUrl, wWESearchItem.thumbUrl) &&
        Objects.equals(title, wWESearchItem.title) &&
        Objects.equals(url, wWESearchItem.url);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, so equal items give equal hashes.
    return Objects.hash(contentTypeF, nid, publishDate, thumbUrl, title, url);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WWESearchItem {\n");
    
    sb.append("    contentTypeF: ").append(toIndentedString(contentTypeF)).append("\n");
    sb.append("    nid: ").append(toIndentedString(nid)).append("\n");
    sb.append("    publishDate: ").append(toIndentedString(publishDate)).append("\n");
    sb.append("    thumbUrl: ").append(toIndentedString(thumbUrl)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Plain Strings with line breaks are indented too: a title "A\nB" prints as "A" followed by a
    // line "    B".
    return o.toString().replace("\n", "\n    ");
  }

  public WWESearchItem() {
  }

  /**
   * All six fields are Strings, which Parcel handles without a custom class, so readValue gets a
   * null loader. The order must match writeToParcel, or values land in the wrong fields.
   */
  WWESearchItem(android.os.Parcel in) {
    contentTypeF = (String)in.readValue(null);
    nid = (String)in.readValue(null);
    publishDate = (String)in.readValue(null);
    thumbUrl = (String)in.readValue(null);
    title = (String)in.readValue(null);
    url = (String)in.readValue(null);

  }

  @Override
  public void writeToParcel(android.os.Parcel out, int flags) {
    // Writes in the order contentTypeF, nid, publishDate, thumbUrl, title, url, which the Parcel
    // constructor reads back position by position.
    out.writeValue(contentTypeF);
    out.writeValue(nid);
    out.writeValue(publishDate);
    out.writeValue(thumbUrl);
    out.writeValue(title);
    out.writeValue(url);

  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Required by Android's Parcelable contract; newArray only allocates a null-filled array of the
   * given size.
   */
  public static final Parcelable.Creator<WWESearchItem> CREATOR = new Parcelable.Creator<WWESearchItem>() {
    @Override
    public WWESearchItem createFromParcel(android.os.Parcel in) {
        return new WWESearchItem(in);
    }
    @Override
    public WWESearchItem[] newArray(int size) {
        return new WWESearchItem[size];
    }
  };

}
