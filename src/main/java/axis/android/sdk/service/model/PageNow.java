package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PageNow
 */
public class PageNow implements Parcelable {
    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("template")
    private String template = null;

    /**
     * isStatic and isSystemPage are Boolean, not boolean, so null can mean "not sent". Unboxing a
     * null getter result into a boolean throws NullPointerException.
     */
    @SerializedName("isStatic")
    private Boolean isStatic = null;

    @SerializedName("isSystemPage")
    private Boolean isSystemPage = null;

    @SerializedName("metadata")
    private PageMetadata metadata = null;

    /**
     * Starts as an empty list so a page built with the no-arg constructor can be iterated and
     * added to without a null check. When the JSON has no "entries" key, Gson leaves this default
     * in place.
     */
    @SerializedName("entries")
    private List<PageEntry> entries = new ArrayList<>();

    /**
     * Kept as an untyped Object. Whatever Gson or a caller stores here must be a type
     * Parcel.writeValue supports, or writeToParcel throws.
     */
    @SerializedName("customFields")
    private Object customFields = null;

    @SerializedName("item")
    private ItemDetail item = null;

    @SerializedName("list")
    private ItemList list = null;

    @SerializedName("themes")
    private List<Theme> themes = new ArrayList<>();

    @SerializedName("schedule")
    private List<ItemSchedule> schedule = new ArrayList<>();

    public PageNow() {
    }

    public PageNow id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Unique identifier for the page.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", required = true, value = "Unique identifier for the page.")
    public String getId() {
        // id, path, template, isStatic, isSystemPage and entries are marked required, but nothing
        // here enforces it. Any of them can still be null after parsing or setting.
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PageNow title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Title of the page.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", required = true, value = "Title of the page.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PageNow path(String path) {
        this.path = path;
        return this;
    }

    /**
     * Unique path for the page.
     *
     * @return path
     **/
    @ApiModelProperty(example = "null", required = true, value = "Unique path for the page.")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public PageNow key(String key) {
        this.key = key;
        return this;
    }

    /**
     * Key used to lookup a known page.
     *
     * @return key
     **/
    @ApiModelProperty(example = "null", value = "Key used to lookup a known page.")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public PageNow template(String template) {
        this.template = template;
        return this;
    }

    /**
     * Identifier for of the page template to render this page.
     *
     * @return template
     **/
    @ApiModelProperty(example = "null", required = true, value = "Identifier for of the page template to render this page.")
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public PageNow isStatic(Boolean isStatic) {
        this.isStatic = isStatic;
        return this;
    }

    /**
     * True if this page is static and doesn't have any dynamic content to load.  Static pages don't need to go back to the page endpoint to load page content instead the page summary loaded with the sitemap should be enough to determine the page template type and render based on this.
     *
     * @return isStatic
     **/
    @ApiModelProperty(example = "null", required = true, value = "True if this page is static and doesn't have any dynamic content to load.  Static pages don't need to go back to the page endpoint to load page content instead the page summary loaded with the sitemap should be enough to determine the page template type and render based on this. ")
    public Boolean getIsStatic() {
        return isStatic;
    }

    public void setIsStatic(Boolean isStatic) {
        this.isStatic = isStatic;
    }

    public PageNow isSystemPage(Boolean isSystemPage) {
        this.isSystemPage = isSystemPage;
        return this;
    }

    /**
     * True if this page is a system page type.  **DEPRECATED** This property doesn't have any real use in client applications anymore so shouldn't be used. It especially shouldn't be used to determine if a page is static or not. Use the `isStatic` property instead.
     *
     * @return isSystemPage
     **/
    @ApiModelProperty(example = "null", required = true, value = "True if this page is a system page type.  **DEPRECATED** This property doesn't have any real use in client applications anymore so shouldn't be used. It especially shouldn't be used to determine if a page is static or not. Use the `isStatic` property instead. ")
    public Boolean getIsSystemPage() {
        return isSystemPage;
    }

    public void setIsSystemPage(Boolean isSystemPage) {
        this.isSystemPage = isSystemPage;
    }

    public PageNow metadata(PageMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * Get metadata
     *
     * @return metadata
     **/
    @ApiModelProperty(example = "null", value = "")
    public PageMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(PageMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes on either side are seen by
     * both. Passing null leaves entries null.
     */
    public PageNow entries(List<PageEntry> entries) {
        this.entries = entries;
        return this;
    }

    /**
     * Appends to whatever list entries holds now, including one passed in by a caller. Throws
     * NullPointerException if entries was set to null.
     */
    public PageNow addEntriesItem(PageEntry entriesItem) {
        this.entries.add(entriesItem);
        return this;
    }

    /**
     * Entries of a page
     *
     * @return entries
     **/
    @ApiModelProperty(example = "null", required = true, value = "Entries of a page")
    public List<PageEntry> getEntries() {
        // Returns the live list. Mutating it changes this page, and with it equals and hashCode.
        return entries;
    }

    public void setEntries(List<PageEntry> entries) {
        this.entries = entries;
    }

    public PageNow customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * A map of custom fields defined by a curator for a page.
     *
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for a page.")
    public Object getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    public PageNow item(ItemDetail item) {
        this.item = item;
        return this;
    }

    /**
     * When the page represents the detail of an item this property will contain the item detail.  For clients consuming an item detail page, any page row entry of type `ItemDetailEntry` should look to obtain its data from the contents of this property.  *Note that you have to be using feature flag `idp` to enable this on item detail pages. See `feature-flags.md` for further details.*
     *
     * @return item
     **/
    @ApiModelProperty(example = "null", value = "When the page represents the detail of an item this property will contain the item detail.  For clients consuming an item detail page, any page row entry of type `ItemDetailEntry` should look to obtain its data from the contents of this property.  *Note that you have to be using feature flag `idp` to enable this on item detail pages. See `feature-flags.md` for further details.* ")
    public ItemDetail getItem() {
        return item;
    }

    public void setItem(ItemDetail item) {
        this.item = item;
    }

    public PageNow list(ItemList list) {
        this.list = list;
        return this;
    }

    /**
     * When the page represents the detail of a List this property will contain the list in question.  For clients consuming a list detail page, any page row entry of type `ListDetailEntry` should look to obtain its data from the contents of this property.  *Note that you have to be using feature flag `ldp` to enable this on list detail pages. See `feature-flags.md` for further details.*
     *
     * @return list
     **/
    @ApiModelProperty(example = "null", value = "When the page represents the detail of a List this property will contain the list in question.  For clients consuming a list detail page, any page row entry of type `ListDetailEntry` should look to obtain its data from the contents of this property.  *Note that you have to be using feature flag `ldp` to enable this on list detail pages. See `feature-flags.md` for further details.* ")
    public ItemList getList() {
        return list;
    }

    public void setList(ItemList list) {
        this.list = list;
    }

    /**
     * Same sharing as entries(): the given list is kept as is, and null is accepted.
     */
    public PageNow themes(List<Theme> themes) {
        this.themes = themes;
        return this;
    }

    /**
     * Throws NullPointerException if themes was set to null by themes(), setThemes() or a parcel.
     */
    public PageNow addThemesItem(Theme themesItem) {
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

    public PageNow schedule(List<ItemSchedule> schedule) {
        this.schedule = schedule;
        return this;
    }

    /**
     * Throws NullPointerException if schedule was set to null by schedule(), setSchedule() or a
     * parcel.
     */
    public PageNow addScheduleItem(ItemSchedule scheduleItem) {
        this.schedule.add(scheduleItem);
        return this;
    }

    /**
     * The schedule list for the channel specified in the page&#39;s entry.
     *
     * @return schedule
     **/
    @ApiModelProperty(example = "null", value = "The schedule list for the channel specified in the page's entry.")
    public List<ItemSchedule> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<ItemSchedule> schedule) {
        this.schedule = schedule;
    }


    /**
     * Uses getClass(), not instanceof, so an instance of a subclass never equals a PageNow.
     * Objects.equals treats two nulls as equal, and the lists compare element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageNow pageNow = (PageNow) o;
        return Objects.equals(this.id, pageNow.id) &&
                Objects.equals(this.title, pageNow.title) &&
                Objects.equals(this.path, pageNow.path) &&
                Objects.equals(this.key, pageNow.key) &&
                Objects.equals(this.template, pageNow.template) &&
                Objects.equals(this.isStatic, pageNow.isStatic) &&
                Objects.equals(this.isSystemPage, pageNow.isSystemPage) &&
                Objects.equals(this.metadata, pageNow.metadata) &&
                Objects.equals(this.entries, pageNow.entries) &&
                Objects.equals(this.customFields, pageNow.customFields) &&
                Objects.equals(this.item, pageNow.item) &&
                Objects.equals(this.list, pageNow.list) &&
                Objects.equals(this.themes, pageNow.themes) &&
                Objects.equals(this.schedule, pageNow.schedule);
    }

    /**
     * Hashes exactly the fields equals compares, which keeps the two consistent. Every field is
     * mutable, so a page changed while it is a HashSet member or a HashMap key will no longer be
     * found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, path, key, template, isStatic, isSystemPage, metadata, entries, customFields, item, list, themes, schedule);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A parcel carries no field
     * names, so adding, removing or reordering a field on one side only shifts every later value
     * and breaks the casts. Strings and Booleans need no class loader, hence null; the model types
     * pass their own loader so their classes can be resolved.
     */
    PageNow(Parcel in) {
        id = (String) in.readValue(null);
        title = (String) in.readValue(null);
        path = (String) in.readValue(null);
        key = (String) in.readValue(null);
        template = (String) in.readValue(null);
        isStatic = (Boolean) in.readValue(null);
        isSystemPage = (Boolean) in.readValue(null);
        metadata = (PageMetadata) in.readValue(PageMetadata.class.getClassLoader());
        // The list comes back as a new ArrayList built by readValue, not the instance that was
        // written. The cast is unchecked, so element types are not verified here. A null list that
        // was written reads back as null.
        entries = (List<PageEntry>) in.readValue(PageEntry.class.getClassLoader());
        // A Map written here reads back as a HashMap with the same entries, so the concrete type
        // Gson produced is not kept across a parcel.
        customFields = in.readValue(null);
        item = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        list = (ItemList) in.readValue(ItemList.class.getClassLoader());
        themes = (List<Theme>) in.readValue(Theme.class.getClassLoader());
        schedule = (List<ItemSchedule>) in.readValue(ItemSchedule.class.getClassLoader());
    }

    /**
     * Must stay in step with PageNow(Parcel). writeValue tags each value with its type, which is
     * what lets null fields and nested models read back correctly.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(id);
        out.writeValue(title);
        out.writeValue(path);
        out.writeValue(key);
        out.writeValue(template);
        out.writeValue(isStatic);
        out.writeValue(isSystemPage);
        out.writeValue(metadata);
        out.writeValue(entries);
        out.writeValue(customFields);
        out.writeValue(item);
        out.writeValue(list);
        out.writeValue(themes);
        out.writeValue(schedule);
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this by its exact name when unparceling, so it must stay a public static final
     * field called CREATOR.
     */
    public static final Parcelable.Creator<PageNow> CREATOR = new Parcelable.Creator<PageNow>() {
        @Override
        public PageNow createFromParcel(android.os.Parcel in) {
            return new PageNow(in);
        }

        @Override
        public PageNow[] newArray(int size) {
            return new PageNow[size];
        }
    };

    @Override
    public String toString() {
        // Multi-line text meant for logging. Nested models and lists are pushed one level in by
        // toIndentedString.
        return "class PageNow {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    path: " + toIndentedString(path) + "\n" +
                "    key: " + toIndentedString(key) + "\n" +
                "    template: " + toIndentedString(template) + "\n" +
                "    isStatic: " + toIndentedString(isStatic) + "\n" +
                "    isSystemPage: " + toIndentedString(isSystemPage) + "\n" +
                "    metadata: " + toIndentedString(metadata) + "\n" +
                "    entries: " + toIndentedString(entries) + "\n" +
                "    customFields: " + toIndentedString(customFields) + "\n" +
                "    item: " + toIndentedString(item) + "\n" +
                "    list: " + toIndentedString(list) + "\n" +
                "    themes: " + toIndentedString(themes) + "\n" +
                "    schedule: " + toIndentedString(schedule) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, e.g. "a\nb" becomes "a\n    b", so nested toString
        // output lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
