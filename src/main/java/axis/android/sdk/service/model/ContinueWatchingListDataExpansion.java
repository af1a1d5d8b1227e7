/*
 * Groups up to three optional item summaries, an episode, a season and a show, as one Gson-mapped,
 * parcelable value. Each starts null and is set by its fluent method, its setter or Gson from the
 * matching JSON key. equals, hashCode and toString cover all three in one fixed order, episode,
 * season, show. The parcel methods write and read them in that same order, so any new field must
 * go in at the same place in both.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ContinueWatchingListDataExpansion
 */

public class ContinueWatchingListDataExpansion implements Parcelable {
  /**
   * Null means no episode was given; the three fields are set independently and any of them may be
   * null.
   */
  @SerializedName("episode")
  private ItemSummary episode = null;

  @SerializedName("season")
  private ItemSummary season = null;

  @SerializedName("show")
  private ItemSummary show = null;

  /**
   * Sets the episode and returns this, e.g. new
   * ContinueWatchingListDataExpansion().episode(e).show(s) leaves season null.
   */
  public ContinueWatchingListDataExpansion episode(ItemSummary episode) {
    this.episode = episode;
    return this;
  }

   /**
   * Get episode
   * @return episode
  **/
  @ApiModelProperty(example = "null", value = "")
  public ItemSummary getEpisode() {
    return episode;
  }

  public void setEpisode(ItemSummary episode) {
    this.episode = episode;
  }

  public ContinueWatchingListDataExpansion season(ItemSummary season) {
    this.season = season;
    return this;
  }

   /**
   * Get season
   * @return season
  **/
  @ApiModelProperty(example = "null", value = "")
  public ItemSummary getSeason() {
    return season;
  }

  public void setSeason(ItemSummary season) {
    this.season = season;
  }

  public ContinueWatchingListDataExpansion show(ItemSummary show) {
    this.show = show;
    return this;
  }

   /**
   * Get show
   * @return show
  **/
  @ApiModelProperty(example = "null", value = "")
  public ItemSummary getShow() {
    return show;
  }

  public void setShow(ItemSummary show) {
    this.show = show;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContinueWatchingListDataExpansion continueWatchingListDataExpansion = (ContinueWatchingListDataExpansion) o;
    // Equality needs all three fields to match by Objects.equals, where a null field equals only
    // another null field.
    return Objects.equals(this.episode, continueWatchingListDataExpansion.episode) &&
        Objects.equals(this.season, continueWatchingListDataExpansion.season) &&
        Objects.equals(this.show, continueWatchingListDataExpansion.show);
  }

  @Override
  public int hashCode() {
    return Objects.hash(episode, season, show);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContinueWatchingListDataExpansion {\n");
    
    // Each field's own toString output goes through toIndentedString, so a nested multi-line
    // summary stays indented inside this block.
    sb.append("    episode: ").append(toIndentedString(episode)).append("\n");
    sb.append("    season: ").append(toIndentedString(season)).append("\n");
    sb.append("    show: ").append(toIndentedString(show)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints "null" for a missing field instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  
			public ContinueWatchingListDataExpansion() {
			}

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                // writeValue records a type tag for each value, so a null field is written and
                // read back as null without shifting the later fields.
                out.writeValue(episode);
                out.writeValue(season);
                out.writeValue(show);
            }

            public static final Parcelable.Creator<ContinueWatchingListDataExpansion> CREATOR = new Parcelable.Creator<ContinueWatchingListDataExpansion>() {
                public ContinueWatchingListDataExpansion createFromParcel(Parcel in) { return new ContinueWatchingListDataExpansion(in); }
                public ContinueWatchingListDataExpansion[] newArray(int size) {return new ContinueWatchingListDataExpansion[size];}
            };

            @SuppressWarnings({ "unchecked" })
			ContinueWatchingListDataExpansion(Parcel in) {
                // Reads in the order written, episode, season, show; the ItemSummary class loader
                // lets readValue rebuild those objects.
                episode = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
                season = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
                show = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
            }
        
  }
