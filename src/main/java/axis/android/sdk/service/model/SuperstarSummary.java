package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SuperstarSummary implements Parcelable
{

  /**
   * Unique Axis identifier for the superstar
   */
  @SerializedName("id")
  private String id = null;

  /**
   * The display title of the superstar.
   */
  @SerializedName("title")
  private String title = null;

  /**
   * The array of talent types this superstar belongs to.
   */
  @SerializedName("tags")
  private List<String> tags = new ArrayList<String>();

  /**
   * True if the superstar is a current champion.
   */
  @SerializedName("isChampion")
  private Boolean isChampion = null;

  /**
   * The currrent chmpionship, if the superstar is a current holder of any championship.
   */
  @SerializedName("championship")
  private String championship = null;

  /**
   * First letter of the superstar&#x27;s title.
   */
  @SerializedName("letter")
  private String letter = null;

  /**
   * The identifier for this superstar. For example the id for this item under a different content system.
   */
  @SerializedName("customId")
  private String customId = null;

  /**
   * The list of images.
   */
  @SerializedName("images")
  private List<SuperstarImage> images = new ArrayList<SuperstarImage>();

  public SuperstarSummary()
  {
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
   * reordering a field in only one of the two methods shifts every later value, which shows up as
   * a ClassCastException or as wrong data.
   */
  SuperstarSummary(Parcel in)
  {
    id = (String) in.readValue(null);
    title = (String) in.readValue(null);
    tags = (List) in.readValue(null);
    isChampion = (Boolean) in.readValue(null);
    championship = (String) in.readValue(null);
    letter = (String) in.readValue(null);
    customId = (String) in.readValue(null);
    // Images are passed SuperstarImage's class loader so the Parcel can rebuild its items. The
    // other fields hold only strings and booleans, which the default loader handles.
    images = (List) in.readValue(SuperstarImage.class.getClassLoader());
  }

  /**
   * Unique Axis identifier for the superstar
   **/
  public SuperstarSummary id(String id)
  {
    this.id = id;
    return this;
  }

  /**
   * Required only in the API description; nothing here rejects a null id.
   */
  @ApiModelProperty(example = "null", required = true, value = "Unique Axis identifier for the superstar")
  public String getId()
  {
    return id;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  /**
   * The display title of the superstar.
   **/
  public SuperstarSummary title(String title)
  {
    this.title = title;
    return this;
  }

  @ApiModelProperty(example = "null", required = true, value = "The display title of the superstar.")
  public String getTitle()
  {
    return title;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  /**
   * The array of talent types this superstar belongs to.
   **/
  public SuperstarSummary tags(List<String> tags)
  {
    this.tags = tags;
    return this;
  }

  /**
   * Appends to the current list, so this throws NullPointerException if tags was replaced with
   * null through tags() or setTags().
   */
  public SuperstarSummary addTagsItem(String tagsItem)
  {
    this.tags.add(tagsItem);
    return this;
  }

  @ApiModelProperty(example = "null", value = "The array of talent types this superstar belongs to.")
  public List<String> getTags()
  {
    // Returns the live list, not a copy. Changes made by the caller show up in this object and in
    // its equals and hashCode.
    return tags;
  }

  public void setTags(List<String> tags)
  {
    this.tags = tags;
  }

  /**
   * True if the superstar is a current champion.
   **/
  public SuperstarSummary isChampion(Boolean isChampion)
  {
    this.isChampion = isChampion;
    return this;
  }

  @ApiModelProperty(example = "null", value = "True if the superstar is a current champion.")
  public Boolean getIsChampion()
  {
    return isChampion;
  }

  public void setIsChampion(Boolean isChampion)
  {
    this.isChampion = isChampion;
  }

  /**
   * The currrent chmpionship, if the superstar is a current holder of any championship.
   **/
  public SuperstarSummary championship(String championship)
  {
    this.championship = championship;
    return this;
  }

  @ApiModelProperty(example = "null", value = "The currrent chmpionship, if the superstar is a current holder of any championship.")
  public String getChampionship()
  {
    return championship;
  }

  public void setChampionship(String championship)
  {
    this.championship = championship;
  }

  /**
   * First letter of the superstar&#x27;s title.
   **/
  public SuperstarSummary letter(String letter)
  {
    this.letter = letter;
    return this;
  }

  @ApiModelProperty(example = "null", value = "First letter of the superstar's title.")
  public String getLetter()
  {
    return letter;
  }

  public void setLetter(String letter)
  {
    this.letter = letter;
  }

  /**
   * The identifier for this superstar. For example the id for this item under a different content system.
   **/
  public SuperstarSummary customId(String customId)
  {
    this.customId = customId;
    return this;
  }

  @ApiModelProperty(example = "null", required = true, value = "The Acme identifier for this superstar. For example the id for this item under a different content system. ")
  public String getCustomId()
  {
    return customId;
  }

  public void setCustomId(String customId)
  {
    this.customId = customId;
  }

  /**
   * The list of images.
   **/
  public SuperstarSummary images(List<SuperstarImage> images)
  {
    this.images = images;
    return this;
  }

  public SuperstarSummary addImagesItem(SuperstarImage imagesItem)
  {
    this.images.add(imagesItem);
    return this;
  }

  @ApiModelProperty(example = "null", value = "The list of images.")
  public List<SuperstarImage> getImages()
  {
    return images;
  }

  public void setImages(List<SuperstarImage> images)
  {
    this.images = images;
  }


  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
    // SuperstarSummary.
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }
    SuperstarSummary superstarSummary = (SuperstarSummary) o;
    // List comparison is order-sensitive: with tags ["a","b"] and ["b","a"], two otherwise
    // identical summaries are unequal.
    return Objects.equals(this.id, superstarSummary.id) &&
        Objects.equals(this.title, superstarSummary.title) &&
        Objects.equals(this.tags, superstarSummary.tags) &&
        Objects.equals(this.isChampion, superstarSummary.isChampion) &&
        Objects.equals(this.championship, superstarSummary.championship) &&
        Objects.equals(this.letter, superstarSummary.letter) &&
        Objects.equals(this.customId, superstarSummary.customId) &&
        Objects.equals(this.images, superstarSummary.images);
  }

  @Override
  public int hashCode()
  {
    // Uses the same eight fields as equals, which keeps the equals/hashCode contract. A summary
    // whose lists change while it is a HashSet member or HashMap key will no longer be found
    // there.
    return Objects.hash(id, title, tags, isChampion, championship, letter, customId, images);
  }


  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SuperstarSummary {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    isChampion: ").append(toIndentedString(isChampion)).append("\n");
    sb.append("    championship: ").append(toIndentedString(championship)).append("\n");
    sb.append("    letter: ").append(toIndentedString(letter)).append("\n");
    sb.append("    customId: ").append(toIndentedString(customId)).append("\n");
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o)
  {
    if (o == null)
    {
      return "null";
    }
    // Indents nested output one level. For example, "X {\n    a: 1\n}" becomes "X {\n        a:
    // 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // This write order is the read order of the Parcel constructor, and the two must change
    // together.
    out.writeValue(id);
    out.writeValue(title);
    out.writeValue(tags);
    out.writeValue(isChampion);
    out.writeValue(championship);
    out.writeValue(letter);
    out.writeValue(customId);
    out.writeValue(images);
  }

  @Override
  public int describeContents()
  {
    // 0 means none of the written values is a file descriptor.
    return 0;
  }

  /**
   * The framework looks up this exact public static field name when it rebuilds instances from a
   * Parcel.
   */
  public static final Parcelable.Creator<SuperstarSummary> CREATOR = new Parcelable.Creator<SuperstarSummary>()
  {
    @Override
    public SuperstarSummary createFromParcel(Parcel in)
    {
      return new SuperstarSummary(in);
    }

    @Override
    public SuperstarSummary[] newArray(int size)
    {
      return new SuperstarSummary[size];
    }
  };
}
