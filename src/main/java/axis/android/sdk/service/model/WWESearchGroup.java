/*
 * Models one page of search results. It holds an id, a title, a path and a template, the group's
 * total size, paths to the next and previous results, the result items, paging metadata and
 * sorting choices. Gson fills the ten fields from the JSON keys in @SerializedName, and the fluent
 * methods return this so a group can be built in one chained expression. writeToParcel and the
 * Parcel constructor pass the fields through a Parcel in one fixed order. equals, hashCode and
 * toString each cover all ten fields. Nothing here checks required fields or keeps size in step
 * with the number of items.
 */
package axis.android.sdk.service.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A pageable group of search items
 */
@ApiModel(description = "A pageable group of search items.")
public class WWESearchGroup implements Parcelable {
  /**
   * Every field except the two lists starts as null, so getters return null until Gson or a setter
   * assigns a value.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("template")
  private String template = null;

  @SerializedName("title")
  private String title = null;

  /**
   * Boxed Integer, so it can be null. Unboxing a null size into an int throws a
   * NullPointerException.
   */
  @SerializedName("size")
  private Integer size = null;

  @SerializedName("path")
  private String path = null;

  /**
   * Both result paths are stored exactly as given. No method here builds, checks or follows them.
   */
  @SerializedName("nextResults")
  private String nextResults = null;

  @SerializedName("previousResults")
  private String previousResults = null;

  /**
   * Starts empty so addItemsItem works on a fresh group. The items and setItems methods keep the
   * caller's list itself.
   */
  @SerializedName("items")
  private List<WWESearchItemSummary> items = new ArrayList<WWESearchItemSummary>();

  @SerializedName("paging")
  private WWEPagination paging = null;

  /**
   * Like items, this starts empty, and sorting and setSorting store the caller's list without
   * copying it.
   */
  @SerializedName("sorting")
  private List<WWESortingItem> sorting = new ArrayList<WWESortingItem>();

  public WWESearchGroup id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The id of this search group
   * @return id
  **/
  @ApiModelProperty(example = "null", required = true, value = "The id of this search group")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public WWESearchGroup template(String template) {
    this.template = template;
    return this;
  }

   /**
   * The rail template
   * @return template
  **/
  @ApiModelProperty(example = "null", value = "The rail template")
  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  public WWESearchGroup title(String title) {
    this.title = title;
    return this;
  }

   /**
   * The title of this search group
   * @return title
  **/
  @ApiModelProperty(example = "null", required = true, value = "The title of this search group")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Setting size does not touch items. A group can report a size of 50 while holding 10 items.
   */
  public WWESearchGroup size(Integer size) {
    this.size = size;
    return this;
  }

   /**
   * The total size of the search group
   * @return size
  **/
  @ApiModelProperty(example = "null", required = true, value = "The total size of the search group")
  public Integer getSize() {
    return size;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public WWESearchGroup path(String path) {
    this.path = path;
    return this;
  }

   /**
   * The path of this search group
   * @return path
  **/
  @ApiModelProperty(example = "null", required = true, value = "The path of this search group")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public WWESearchGroup nextResults(String nextResults) {
    this.nextResults = nextResults;
    return this;
  }

   /**
   * The path of the next result of this search group
   * @return nextResults
  **/
  @ApiModelProperty(example = "null", required = true, value = "The path of the next result of this search group")
  public String getNextResults() {
    return nextResults;
  }

  public void setNextResults(String nextResults) {
    this.nextResults = nextResults;
  }

  public WWESearchGroup previousResults(String previousResults) {
    this.previousResults = previousResults;
    return this;
  }

   /**
   * The path of the next result of this search group
   * @return previousResults
  **/
  @ApiModelProperty(example = "null", value = "The path of the next result of this search group")
  public String getPreviousResults() {
    return previousResults;
  }

  public void setPreviousResults(String previousResults) {
    this.previousResults = previousResults;
  }

  public WWESearchGroup items(List<WWESearchItemSummary> items) {
    this.items = items;
    return this;
  }

  /**
   * Appends to the held list in place. This throws if items was set to null or to a list that does
   * not support add.
   */
  public WWESearchGroup addItemsItem(WWESearchItemSummary itemsItem) {
    this.items.add(itemsItem);
    return this;
  }

   /**
   * A list of search items
   * @return items
  **/
  @ApiModelProperty(example = "null", required = true, value = "A list of search items")
  public List<WWESearchItemSummary> getItems() {
    return items;
  }

  public void setItems(List<WWESearchItemSummary> items) {
    this.items = items;
  }

  public WWESearchGroup paging(WWEPagination paging) {
    this.paging = paging;
    return this;
  }

   /**
   * Metadata describing how to load the next or previous page of the list
   * @return paging
  **/
  @ApiModelProperty(example = "null", required = true, value = "Metadata describing how to load the next or previous page of the list")
  public WWEPagination getPaging() {
    return paging;
  }

  public void setPaging(WWEPagination paging) {
    this.paging = paging;
  }

  public WWESearchGroup sorting(List<WWESortingItem> sorting) {
    this.sorting = sorting;
    return this;
  }

  /**
   * Same in-place append as addItemsItem, on the sorting list.
   */
  public WWESearchGroup addSortingItem(WWESortingItem sortingItem) {
    this.sorting.add(sortingItem);
    return this;
  }

   /**
   * Metadata describing relevance
   * @return sorting
  **/
  @ApiModelProperty(example = "null", value = "Metadata describing relevance")
  public List<WWESortingItem> getSorting() {
    return sorting;
  }

  public void setSorting(List<WWESortingItem> sorting) {
    this.sorting = sorting;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() instead of instanceof keeps subclasses from ever comparing equal to a
    // WWESearchGroup.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WWESearchGroup wWESearchGroup = (WWESearchGroup) o;
    // Null-safe comparison of all ten fields in turn. The first mismatch, for example different
    // ids, ends the check with false. The lists must match element by element in the same order.
    return Objects.equals(id, wWESearchGroup.id) &&
        Objects.equals(template, wWESearchGroup.template) &&
        Objects.equals(title, wWESearchGroup.title) &&
        Objects.equals(size, wWESearchGroup.size) &&
        Objects.equals(path, wWESearchGroup.path) &&
        Objects.equals(nextResults, wWESearchGroup.nextResults) &&
        Objects.equals(previousResults, wWESearchGroup.previousResults) &&
        Objects.equals(items, wWESearchGroup.items) &&
        Objects.equals(paging, wWESearchGroup.paging) &&
        Objects.equals(sorting, wWESearchGroup.sorting);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, so equal groups hash alike. Since the lists are mutable
    // and shared, changing them after the group goes into a hash-based collection changes its
    // hash.
    return Objects.hash(id, template, title, size, path, nextResults, previousResults, items, paging, sorting);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WWESearchGroup {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    template: ").append(toIndentedString(template)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    nextResults: ").append(toIndentedString(nextResults)).append("\n");
    sb.append("    previousResults: ").append(toIndentedString(previousResults)).append("\n");
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
    sb.append("    paging: ").append(toIndentedString(paging)).append("\n");
    sb.append("    sorting: ").append(toIndentedString(sorting)).append("\n");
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
    // Nested values such as the items list print over several lines; this indents each of them by
    // four extra spaces under the field label.
    return o.toString().replace("\n", "\n    ");
  }

  public WWESearchGroup() {
  }

  /**
   * The ten reads match the ten writes one for one: size is written fourth and read fourth. items,
   * paging and sorting each get their own class loader so their Parcelable contents can be
   * re-created.
   */
  WWESearchGroup(android.os.Parcel in) {
    id = (String)in.readValue(null);
    template = (String)in.readValue(null);
    title = (String)in.readValue(null);
    size = (Integer)in.readValue(null);
    path = (String)in.readValue(null);
    nextResults = (String)in.readValue(null);
    previousResults = (String)in.readValue(null);
    items = (List<WWESearchItemSummary>)in.readValue(WWESearchItemSummary.class.getClassLoader());
    paging = (WWEPagination)in.readValue(WWEPagination.class.getClassLoader());
    sorting = (List<WWESortingItem>)in.readValue(WWESortingItem.class.getClassLoader());

  }

  @Override
  public void writeToParcel(android.os.Parcel out, int flags) {
    // writeValue tags each value with its type, so a null size round-trips as null, not 0.
    out.writeValue(id);
    out.writeValue(template);
    out.writeValue(title);
    out.writeValue(size);
    out.writeValue(path);
    out.writeValue(nextResults);
    out.writeValue(previousResults);
    out.writeValue(items);
    out.writeValue(paging);
    out.writeValue(sorting);

  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this CREATOR field by name. createFromParcel delegates to the Parcel constructor
   * above.
   */
  public static final Parcelable.Creator<WWESearchGroup> CREATOR = new Parcelable.Creator<WWESearchGroup>() {
    @Override
    public WWESearchGroup createFromParcel(android.os.Parcel in) {
        return new WWESearchGroup(in);
    }
    @Override
    public WWESearchGroup[] newArray(int size) {
        return new WWESearchGroup[size];
    }
  };

}
