/*
 * Holds one page entry as parsed by Gson from JSON keys named in each SerializedName. It has
 * chainable setters that return this, plain getters and setters, value equality over every field,
 * and a readable multi-line toString. It can also travel between Android components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, because values are stored by position, not by name. The type field records which kind of
 * content the entry carries, while item, list, text, people, images, filters and timeline hold
 * that content.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Represents an entry of a Page. Defines what specific piece of content should be presented e.g. an Item or ItemList. Also defines what visual template should be used to render that content. 
 */
@ApiModel(description = "Represents an entry of a Page. Defines what specific piece of content should be presented e.g. an Item or ItemList. Also defines what visual template should be used to render that content. ")

public class PageEntry implements Parcelable {

  /**
   * The type of PageEntry. Used to help identify what type of content will be presented.
   */
  public enum TypeEnum {
    /**
     * Gson matches the JSON "type" string against these annotated names, so adding a new entry
     * type needs both a constant and a matching SerializedName.
     */
    @SerializedName("ItemEntry")
    ITEMENTRY("ItemEntry"),
    @SerializedName("ItemDetailEntry")
    ITEMDETAILENTRY("ItemDetailEntry"),
    @SerializedName("ListEntry")
    LISTENTRY("ListEntry"),
    @SerializedName("ListDetailEntry")
    LISTDETAILENTRY("ListDetailEntry"),
    @SerializedName("UserEntry")
    USERENTRY("UserEntry"),
    @SerializedName("TextEntry")
    TEXTENTRY("TextEntry"),
      @SerializedName("ImageEntry")
      IMAGEENTRY("ImageEntry"),
    @SerializedName("CustomEntry")
    CUSTOMENTRY("CustomEntry"),
    @SerializedName("PeopleEntry")
    PEOPLEENTRY("PeopleEntry");

    /**
     * Holds the JSON spelling of the constant; it is set once in the constructor and is never
     * null, because each constant passes a literal.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the JSON spelling instead of the constant name, so LISTENTRY prints as ListEntry
      // in PageEntry.toString.
      return String.valueOf(value);
    }
  }

  @SerializedName("id")
  private String id = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("template")
  private String template = null;

  @SerializedName("item")
  private ItemSummary item = null;

  @SerializedName("list")
  private ItemList list = null;

  @SerializedName("text")
  private String text = null;

  /**
   * The people, images and filters fields start as empty collections, so the add and put helpers
   * work on a new instance; replacing one of them with null through its setter makes the matching
   * helper throw NullPointerException.
   */
  @SerializedName("people")
  private List<Person> people = new ArrayList<Person>();

  @SerializedName("customFields")
  private Object customFields = null;

    /**
     * A HashMap gives no iteration order, so toString may list images in a different order from
     * the JSON.
     */
    @SerializedName("images")
    private Map<String, String> images = new HashMap<>();

    @SerializedName("filters")
    private List<WWEFilter> filters = new ArrayList<>();

    /**
     * Stays null unless the JSON has a "timeline" key or a caller sets it.
     */
    @SerializedName("timeline")
    private Timeline timeline = null;

  public PageEntry() {}

  /**
   * Each chainable setter assigns the field and returns this, so calls can be chained, for example
   * new PageEntry().id("e1").type(TypeEnum.TEXTENTRY).text("Hi").
   */
  public PageEntry id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The unique identifier for a page entry.
   * @return id
  **/
  @ApiModelProperty(example = "null", required = true, value = "The unique identifier for a page entry.")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public PageEntry type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * The type of PageEntry. Used to help identify what type of content will be presented.
   * @return type
  **/
  @ApiModelProperty(example = "null", required = true, value = "The type of PageEntry. Used to help identify what type of content will be presented.")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public PageEntry title(String title) {
    this.title = title;
    return this;
  }

   /**
   * The name of the Page Entry.
   * @return title
  **/
  @ApiModelProperty(example = "null", required = true, value = "The name of the Page Entry.")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public PageEntry template(String template) {
    this.template = template;
    return this;
  }

   /**
   * Template type used to present the content of the PageEntry.
   * @return template
  **/
  @ApiModelProperty(example = "null", required = true, value = "Template type used to present the content of the PageEntry.")
  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  public PageEntry item(ItemSummary item) {
    this.item = item;
    return this;
  }

   /**
   * If &#x27;type&#x27; is &#x27;ItemEntry&#x27; then this is the item to be represented.
   * @return item
  **/
  @ApiModelProperty(example = "null", value = "If 'type' is 'ItemEntry' then this is the item to be represented.")
  public ItemSummary getItem() {
    return item;
  }

  public void setItem(ItemSummary item) {
    this.item = item;
  }

  public PageEntry list(ItemList list) {
    this.list = list;
    return this;
  }

   /**
   * If &#x27;type&#x27; is &#x27;ListEntry&#x27; or &#x27;UserEntry&#x27; then this is the list to be represented.
   * @return list
  **/
  @ApiModelProperty(example = "null", value = "If 'type' is 'ListEntry' or 'UserEntry' then this is the list to be represented.")
  public ItemList getList() {
    return list;
  }

  public void setList(ItemList list) {
    this.list = list;
  }

  public PageEntry text(String text) {
    this.text = text;
    return this;
  }

   /**
   * If &#x27;type&#x27; is &#x27;TextEntry&#x27; then this is the text to be represented.
   * @return text
  **/
  @ApiModelProperty(example = "null", value = "If 'type' is 'TextEntry' then this is the text to be represented.")
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public PageEntry people(List<Person> people) {
    this.people = people;
    return this;
  }

  /**
   * Appends to whatever list is stored now; if people(list) stored a caller's list, that same list
   * grows, because it is not copied.
   */
  public PageEntry addPeopleItem(Person peopleItem) {
    this.people.add(peopleItem);
    return this;
  }

   /**
   * If &#x27;type&#x27; is &#x27;PeopleEntry&#x27; then this is the array of people to present.
   * @return people
  **/
  @ApiModelProperty(example = "null", value = "If 'type' is 'PeopleEntry' then this is the array of people to present.")
  public List<Person> getPeople() {
    return people;
  }

  public void setPeople(List<Person> people) {
    this.people = people;
  }

  public PageEntry customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

   /**
   * A map of custom fields defined by a curator for a page entry.
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for a page entry.")
  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

    public PageEntry images(Map<String, String> images) {
        this.images = images;
        return this;
    }

    /**
     * A key that is already present has its value replaced, so the map never holds two images for
     * one key.
     */
    public PageEntry putImagesItem(String key, String imagesItem) {
        this.images.put(key, imagesItem);
        return this;
    }

   /**
   * The images for the page entry if any.  For example the images of an `ImageEntry`. 
   * @return images
  **/
    @ApiModelProperty(example = "null", value = "The images for the page entry if any.  For example the images of an `ImageEntry`. ")
    public Map<String, String> getImages() {
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    public PageEntry filters(List<WWEFilter> filters) {
        this.filters = filters;
        return this;
    }

    /**
     * Appends to the stored list, with the same sharing and null rules as addPeopleItem.
     */
    public PageEntry addFiltersItem(WWEFilter filtersItem) {
        this.filters.add(filtersItem);
        return this;
    }

   /**
   * A list of filters
   * @return filters
  **/
    @ApiModelProperty(example = "null", value = "A list of filters")
    public List<WWEFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<WWEFilter> filters) {
        this.filters = filters;
    }

    public PageEntry timeline(Timeline timeline) {
        this.timeline = timeline;
        return this;
    }

    /**
     * If &#x27;page.key&#x27; is &#x27;TimelineDetails&#x27; then this object will be represented.
     *
     * @return timeline
     **/
    @ApiModelProperty(example = "null", value = "If 'page.key' is 'TimelineDetails' then this object will be represented.")
    public Timeline getTimeline() {
        return timeline;
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a plain PageEntry.
    if (o == null || getClass() != o.getClass()) return false;
    PageEntry pageEntry = (PageEntry) o;
    // Objects.equals treats two nulls as equal; lists match only with the same elements in the
    // same order, while maps match on their entries whatever the order.
    return Objects.equals(this.id, pageEntry.id) &&
        Objects.equals(this.type, pageEntry.type) &&
        Objects.equals(this.title, pageEntry.title) &&
        Objects.equals(this.template, pageEntry.template) &&
        Objects.equals(this.item, pageEntry.item) &&
        Objects.equals(this.list, pageEntry.list) &&
        Objects.equals(this.text, pageEntry.text) &&
        Objects.equals(this.people, pageEntry.people) &&
      Objects.equals(this.customFields, pageEntry.customFields) &&
        Objects.equals(this.images, pageEntry.images) &&
        Objects.equals(this.filters, pageEntry.filters) &&
        Objects.equals(this.timeline, pageEntry.timeline);
  }

  @Override
  public int hashCode() {
      // Hashes the same twelve fields that equals compares, so equal entries get equal hashes; a
      // field added to one method must be added to the other.
      return Objects.hash(id, type, title, template, item, list, text, people, customFields, images, filters, timeline);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The output has the form "class PageEntry {\n    id: e1\n    type: TextEntry\n ... }", with
    // one line per field and null fields shown as the word null.
    sb.append("class PageEntry {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    template: ").append(toIndentedString(template)).append("\n");
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("    list: ").append(toIndentedString(list)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    people: ").append(toIndentedString(people)).append("\n");
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
      sb.append("    filters: ").append(toIndentedString(filters)).append("\n");
      sb.append("    timeline: ").append(toIndentedString(timeline)).append("\n");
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
    // Indents every line after the first, so a nested value printed as "class X {\n  a: 1\n}"
    // stays aligned under its field label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Android calls createFromParcel to rebuild a PageEntry from a Parcel, and newArray when it
   * needs a typed array of entries.
   */
  public static final Parcelable.Creator<PageEntry> CREATOR = new Parcelable.Creator<PageEntry>() {
      @Override
      public PageEntry createFromParcel(Parcel source) {
          return new PageEntry(source);
      }

      @Override
      public PageEntry[] newArray(int size) {
          return new PageEntry[size];
      }
  };

  /**
   * Reads the twelve values in the same order that writeToParcel writes them; reordering, adding
   * or removing a field on only one side shifts every later read and causes wrong values or a
   * ClassCastException.
   */
  PageEntry(Parcel in) {
      this.id= (String)in.readValue(null);
      // The enum travels as a Serializable value through writeValue, so reading it needs no class
      // loader for the model types.
      this.type= (TypeEnum)in.readValue(null);
      this.title= (String)in.readValue(null);
      this.template= (String)in.readValue(null);
      // The model's class loader is passed so that nested model objects written by writeValue can
      // be found and rebuilt.
      this.item= (ItemSummary)in.readValue(ItemSummary.class.getClassLoader());
      this.list= (ItemList)in.readValue(ItemList.class.getClassLoader());
      this.text= (String)in.readValue(null);
      // The cast is unchecked: the list comes back as a plain List, and its elements are rebuilt
      // with the Person class loader.
      this.people= (List<Person>)in.readValue(axis.android.sdk.service.model.Person.class.getClassLoader());
      this.customFields= in.readValue(null);
    // Passing null as the loader works here only because the map holds String keys and values.
    this.images = (Map<String, String>) in.readValue(null);
      // The filters and timeline values are read last, matching their place at the end of
      // writeToParcel.
      this.filters = (List<WWEFilter>) in.readValue(axis.android.sdk.service.model.WWEFilter.class.getClassLoader());
      this.timeline = (Timeline) in.readValue(axis.android.sdk.service.model.Timeline.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
                          // Writes each field with writeValue, which records a type tag before the
                          // data, so null fields round-trip as null; the flags argument is not
                          // used.
                          dest.writeValue(this.id);
                            dest.writeValue(this.type);
                            dest.writeValue(this.title);
                            dest.writeValue(this.template);
                            dest.writeValue(this.item);
                            dest.writeValue(this.list);
                            dest.writeValue(this.text);
                            dest.writeValue(this.people);
              dest.writeValue(this.customFields);
              // The images, filters and timeline values must stay in this order, matching the
              // reads at the end of the Parcel constructor.
              dest.writeValue(this.images);
              dest.writeValue(this.filters);
              dest.writeValue(this.timeline);
      }

  @Override
  public int describeContents() {
      // Returning 0 reports that the parcel holds no file descriptors.
      return 0;
  }
}
