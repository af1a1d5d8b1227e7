package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * List data for ContinueWatching List
 */
@ApiModel(description = "List data for ContinueWatching List")

public class ContinueWatchingListData implements Parcelable {
  @SerializedName("itemInclusions")
  private Map<String, ContinueWatchingListDataExpansion> itemInclusions = new HashMap<String, ContinueWatchingListDataExpansion>();

  /**
   * Keeps the caller's map rather than a copy. Passing null makes putItemInclusionsItem throw
   * NullPointerException.
   */
  public ContinueWatchingListData itemInclusions(Map<String, ContinueWatchingListDataExpansion> itemInclusions) {
    this.itemInclusions = itemInclusions;
    return this;
  }

  /**
   * A second put with the same key replaces the earlier expansion instead of adding another entry.
   */
  public ContinueWatchingListData putItemInclusionsItem(String key, ContinueWatchingListDataExpansion itemInclusionsItem) {
    this.itemInclusions.put(key, itemInclusionsItem);
    return this;
  }

   /**
   * Object where keys are itemIds for the items in the list and values are objects containing additional items (either episode/season/show) that were requested in the \&quot;include\&quot; query option.  For example if you request the ContinueWatching list with \&quot;season\&quot; items in the list, you can specify &#x60;include&#x3D;episode&#x60; and then the specific next episode will be returned in this object. 
   * @return itemInclusions
  **/
  @ApiModelProperty(example = "null", value = "Object where keys are itemIds for the items in the list and values are objects containing additional items (either episode/season/show) that were requested in the \"include\" query option.  For example if you request the ContinueWatching list with \"season\" items in the list, you can specify `include=episode` and then the specific next episode will be returned in this object. ")
  public Map<String, ContinueWatchingListDataExpansion> getItemInclusions() {
    return itemInclusions;
  }

  public void setItemInclusions(Map<String, ContinueWatchingListDataExpansion> itemInclusions) {
    this.itemInclusions = itemInclusions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContinueWatchingListData continueWatchingListData = (ContinueWatchingListData) o;
    // Map equality compares entries only, so the same pairs inserted in a different order still
    // compare equal.
    return Objects.equals(this.itemInclusions, continueWatchingListData.itemInclusions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(itemInclusions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContinueWatchingListData {\n");
    
    sb.append("    itemInclusions: ").append(toIndentedString(itemInclusions)).append("\n");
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
    // Indents nested lines so the map's entries line up under this object. For example "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  
			public ContinueWatchingListData() {
			}

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                // The map is written as one value, keys together with their values. The Parcel
                // constructor must read exactly one value back.
                out.writeValue(itemInclusions);
            }

            public static final Parcelable.Creator<ContinueWatchingListData> CREATOR = new Parcelable.Creator<ContinueWatchingListData>() {
                public ContinueWatchingListData createFromParcel(Parcel in) { return new ContinueWatchingListData(in); }
                public ContinueWatchingListData[] newArray(int size) {return new ContinueWatchingListData[size];}
            };

            @SuppressWarnings({ "unchecked" })
			ContinueWatchingListData(Parcel in) {
                // The expansion class loader lets the map values be rebuilt. The result is a new
                // HashMap, so its iteration order may differ from the written map.
                itemInclusions = (Map<String, ContinueWatchingListDataExpansion>) in.readValue(ContinueWatchingListDataExpansion.class.getClassLoader());
            }
        
  }
