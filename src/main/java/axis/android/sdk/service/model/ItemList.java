/*
 * Holds one page of a list of items together with the list's identity, text, item types, images,
 * themes and paging data; Gson maps it to and from JSON, and Android passes it between components
 * as a Parcelable. Every property has a fluent method returning this, a getter and a setter, and
 * collection properties have an add or put method that changes the held collection in place.
 * Nothing in the class enforces the fields the annotations mark as required, and size is stored on
 * its own with no link to the number of entries in items. writeToParcel and the Parcel constructor
 * handle the fifteen fields in one shared order.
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
 * A pageable list of items.
 */
@ApiModel(description = "A pageable list of items.")
public class ItemList implements Parcelable {
    /**
     * Each SerializedName string is the JSON key Gson uses for the field; id is marked required in
     * its annotation but still starts as null and is never checked.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("shortDescription")
    private String shortDescription = null;

    @SerializedName("tagline")
    private String tagline = null;

    @SerializedName("path")
    private String path = null;

    /**
     * The types of items in the list
     */
    public enum ItemTypesEnum {
        /**
         * Gson reads and writes the SerializedName string on each constant, so the JSON value
         * customAsset maps to CUSTOMASSET even though the constant name differs in case.
         */
        @SerializedName("movie")
        MOVIE("movie"),

        @SerializedName("show")
        SHOW("show"),

        @SerializedName("season")
        SEASON("season"),

        @SerializedName("episode")
        EPISODE("episode"),

        @SerializedName("program")
        PROGRAM("program"),

        @SerializedName("link")
        LINK("link"),

        @SerializedName("trailer")
        TRAILER("trailer"),

        @SerializedName("channel")
        CHANNEL("channel"),

        @SerializedName("customAsset")
        CUSTOMASSET("customAsset");

        /**
         * The wire string of the constant; toString returns it, so a list of types prints as
         * [movie, show] instead of the constant names.
         */
        private String value;

        ItemTypesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Starts empty so addItemTypesItem can append at once; the same type may appear more than once
     * and order is kept.
     */
    @SerializedName("itemTypes")
    private List<ItemTypesEnum> itemTypes = new ArrayList<>();

    /**
     * Boxed so an absent size stays null; nothing here derives it from items, so a list holding
     * three items can still report a size of 50.
     */
    @SerializedName("size")
    private Integer size = null;

    @SerializedName("items")
    private List<ItemSummary> items = new ArrayList<>();

    /**
     * Starts as an empty HashMap so putImagesItem works on a new instance; keys and values are
     * plain strings.
     */
    @SerializedName("images")
    private Map<String, String> images = new HashMap<>();

    @SerializedName("parameter")
    private String parameter = null;

    @SerializedName("paging")
    private Pagination paging = null;

    /**
     * Typed as Object, so it holds whatever value it was given; when parceled, its runtime type
     * must be one that Parcel.writeValue can encode, otherwise writeValue throws.
     */
    @SerializedName("customFields")
    private Object customFields = null;

    @SerializedName("themes")
    private List<Theme> themes = new ArrayList<>();

    @SerializedName("listData")
    private ListData listData = null;

    /**
     * No-argument constructor for Gson and for fluent building; every field keeps its declared
     * starting value.
     */
    public ItemList() {}

    /**
     * Fluent form of setId: it assigns and returns this so calls chain, e.g. new
     * ItemList().id(i).path(p).size(n).
     */
    public ItemList id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of this list
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", required = true, value = "The id of this list")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ItemList title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The title of this list
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The title of this list")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ItemList description(String description) {
        this.description = description;
        return this;
    }

    /**
     * A full description of this list.
     *
     * @return description
     **/
    @ApiModelProperty(example = "null", value = "A full description of this list.")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ItemList shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

    /**
     * A short description of this list.
     *
     * @return shortDescription
     **/
    @ApiModelProperty(example = "null", value = "A short description of this list.")
    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public ItemList tagline(String tagline) {
        this.tagline = tagline;
        return this;
    }

    /**
     * The tagline of the item.
     *
     * @return tagline
     **/
    @ApiModelProperty(example = "null", value = "The tagline of the item.")
    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public ItemList path(String path) {
        this.path = path;
        return this;
    }

    /**
     * The path of this list
     *
     * @return path
     **/
    @ApiModelProperty(example = "null", required = true, value = "The path of this list")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show here; after null is
     * passed, addItemTypesItem throws NullPointerException.
     */
    public ItemList itemTypes(List<ItemTypesEnum> itemTypes) {
        this.itemTypes = itemTypes;
        return this;
    }

    /**
     * Appends to the held list in place; the list must be non-null.
     */
    public ItemList addItemTypesItem(ItemTypesEnum itemTypesItem) {
        this.itemTypes.add(itemTypesItem);
        return this;
    }

    /**
     * The types of items in the list
     *
     * @return itemTypes
     **/
    @ApiModelProperty(example = "null", value = "The types of items in the list")
    public List<ItemTypesEnum> getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(List<ItemTypesEnum> itemTypes) {
        this.itemTypes = itemTypes;
    }

    /**
     * Sets only the size value; items is left untouched, and the two may disagree.
     */
    public ItemList size(Integer size) {
        this.size = size;
        return this;
    }

    /**
     * The total size of the list
     *
     * @return size
     **/
    @ApiModelProperty(example = "null", required = true, value = "The total size of the list")
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public ItemList items(List<ItemSummary> items) {
        this.items = items;
        return this;
    }

    /**
     * Appends to the held items list in place without changing size; the list must be non-null.
     */
    public ItemList addItemsItem(ItemSummary itemsItem) {
        this.items.add(itemsItem);
        return this;
    }

    /**
     * A list of items
     *
     * @return items
     **/
    @ApiModelProperty(example = "null", required = true, value = "A list of items")
    public List<ItemSummary> getItems() {
        return items;
    }

    public void setItems(List<ItemSummary> items) {
        this.items = items;
    }

    public ItemList images(Map<String, String> images) {
        this.images = images;
        return this;
    }

    /**
     * Puts into the held map, replacing any earlier value stored under the same key; the map must
     * be non-null.
     */
    public ItemList putImagesItem(String key, String imagesItem) {
        this.images.put(key, imagesItem);
        return this;
    }

    /**
     * Get images
     *
     * @return images
     **/
    @ApiModelProperty(example = "null", value = "")
    public Map<String, String> getImages() {
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    public ItemList parameter(String parameter) {
        this.parameter = parameter;
        return this;
    }

    /**
     * If this list is parameterized, then this contains the parameter of the
     * list in the format &#x60;name:value&#x60;. For example the Movies Genre
     * list will take a parameter &#x60;genre&#x60; with a given value. e.g.
     * &#x60;genre:action&#x60; or &#x60;genre:drama&#x60;.
     *
     * @return parameter
     **/
    @ApiModelProperty(example = "null", value = "If this list is parameterized, then this contains the parameter of the list in the format `name:value`. For example the Movies Genre list will take a parameter `genre` with a given value. e.g. `genre:action` or `genre:drama`.")
    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    /**
     * Holds the Pagination object by reference; it is marked required in its annotation but may
     * still be null.
     */
    public ItemList paging(Pagination paging) {
        this.paging = paging;
        return this;
    }

    /**
     * Metadata describing how to load the next or previous page of the list
     *
     * @return paging
     **/
    @ApiModelProperty(example = "null", required = true, value = "Metadata describing how to load the next or previous page of the list")
    public Pagination getPaging() {
        return paging;
    }

    public void setPaging(Pagination paging) {
        this.paging = paging;
    }

    /**
     * Accepts any object; the value is stored as given and only its own equals, hashCode and
     * toString are used here.
     */
    public ItemList customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * A map of custom fields defined by a curator for a list.
     *
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for a list.")
    public Object getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    public ItemList themes(List<Theme> themes) {
        this.themes = themes;
        return this;
    }

    public ItemList addThemesItem(Theme themesItem) {
        this.themes.add(themesItem);
        return this;
    }

    /**
     * Get themes
     *
     * @return themes
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<Theme> getThemes() {
        return themes;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }

    public ItemList listData(ListData listData) {
        this.listData = listData;
        return this;
    }

    /**
     * Extra data needed for the specific list. The format and content will
     * change depending on the list
     *
     * @return listData
     **/
    @ApiModelProperty(example = "null", value = "Extra data needed for the specific list. The format and content will change depending on the list ")
    public ListData getListData() {
        return listData;
    }

    public void setListData(ListData listData) {
        this.listData = listData;
    }


    /**
     * Equal only when the runtime classes match exactly and all fifteen fields match under
     * Objects.equals; there is no superclass state to include.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemList itemList = (ItemList) o;
        // Lists compare element by element in order, while the images maps compare by their
        // entries regardless of insertion order.
        return Objects.equals(this.id, itemList.id) &&
                Objects.equals(this.title, itemList.title) &&
                Objects.equals(this.description, itemList.description) &&
                Objects.equals(this.shortDescription, itemList.shortDescription) &&
                Objects.equals(this.tagline, itemList.tagline) &&
                Objects.equals(this.path, itemList.path) &&
                Objects.equals(this.itemTypes, itemList.itemTypes) &&
                Objects.equals(this.size, itemList.size) &&
                Objects.equals(this.items, itemList.items) &&
                Objects.equals(this.images, itemList.images) &&
                Objects.equals(this.parameter, itemList.parameter) &&
                Objects.equals(this.paging, itemList.paging) &&
                Objects.equals(this.customFields, itemList.customFields) &&
                Objects.equals(this.themes, itemList.themes) &&
                Objects.equals(this.listData, itemList.listData);
    }

    /**
     * Hashes the same fifteen fields equals compares, so equal lists hash alike; changing a held
     * collection afterwards changes the hash of an object already stored in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, description, shortDescription, tagline, path, itemTypes, size, items, images, parameter, paging, customFields, themes, listData);
    }


    /**
     * Builds a labelled multi-line dump, one line per field, with nested multi-line values
     * indented by toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemList {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    shortDescription: ").append(toIndentedString(shortDescription)).append("\n");
        sb.append("    tagline: ").append(toIndentedString(tagline)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    itemTypes: ").append(toIndentedString(itemTypes)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
        sb.append("    parameter: ").append(toIndentedString(parameter)).append("\n");
        sb.append("    paging: ").append(toIndentedString(paging)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
        sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
        sb.append("    listData: ").append(toIndentedString(listData)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null becomes the text null; otherwise every newline is followed by four spaces, so
        // nested dumps such as the items list sit one level deeper.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Android looks up this public static CREATOR when unparceling; its declaration order before
     * the constructor is harmless because the constructor runs only when createFromParcel is
     * called.
     */
    public static final Creator<ItemList> CREATOR = new Creator<ItemList>() {
        @Override
        public ItemList createFromParcel(Parcel in) {
            return new ItemList(in);
        }

        @Override
        public ItemList[] newArray(int size) {
            return new ItemList[size];
        }
    };

    /**
     * Rebuilds an instance by reading the fifteen fields in the same order writeToParcel wrote
     * them; there is no superclass state to read first.
     */
    ItemList(Parcel in) {
        id = (String) in.readValue(null);
        title = (String) in.readValue(null);
        description = (String) in.readValue(null);
        shortDescription = (String) in.readValue(null);
        tagline = (String) in.readValue(null);
        path = (String) in.readValue(null);
        // itemTypes, images and customFields are read with a null class loader, while items,
        // paging, themes and listData pass their own class's loader so Parcel can rebuild those
        // nested types.
        itemTypes = (List<ItemTypesEnum>) in.readValue(null);
        size = (Integer) in.readValue(null);
        items = (List<ItemSummary>) in.readValue(ItemSummary.class.getClassLoader());
        images = (Map<String, String>) in.readValue(null);
        parameter = (String) in.readValue(null);
        paging = (Pagination) in.readValue(Pagination.class.getClassLoader());
        // No cast is needed because the field is typed Object; it receives whatever type readValue
        // rebuilt.
        customFields = in.readValue(null);
        themes = (List<Theme>) in.readValue(Theme.class.getClassLoader());
        listData = (ListData) in.readValue(ListData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type before writing it, which lets null fields and
        // nested objects come back; any change to this order needs the same change in the Parcel
        // constructor.
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(shortDescription);
        dest.writeValue(tagline);
        dest.writeValue(path);
        dest.writeValue(itemTypes);
        dest.writeValue(size);
        dest.writeValue(items);
        dest.writeValue(images);
        dest.writeValue(parameter);
        dest.writeValue(paging);
        dest.writeValue(customFields);
        dest.writeValue(themes);
        dest.writeValue(listData);
    }
}
